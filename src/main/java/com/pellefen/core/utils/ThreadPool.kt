/*
 * A process-wide pool of three worker threads, created on the first init() call. Tasks beyond
 * three wait in the pool's queue.
 */
package com.pellefen.core.utils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * One shared background pool for short file/cache work.
 */
class ThreadPool private constructor() {

    private val executor: ExecutorService = Executors.newFixedThreadPool(3)

    fun execute(runnable: Runnable) {
        executor.execute(runnable)
    }

    companion object {
        /**
         * lazy is synchronized by default, so concurrent first calls still share one pool.
         */
        private val instance by lazy { ThreadPool() }

        fun init(): ThreadPool = instance
    }
}
