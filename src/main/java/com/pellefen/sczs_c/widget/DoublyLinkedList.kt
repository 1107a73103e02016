/*
 * Keeps views as a doubly linked chain in the order they were added, appending at the tail, and
 * can look up the view added just before a given one.
 */
package com.pellefen.sczs_c.widget

import android.view.View

class DoublyLinkedList {
    var head: ListNode? = null
    var tail: ListNode? = null
    /**
     * Walks back from the tail, so the latest duplicate wins; returns null when the target is the
     * head or absent.
     */
    fun findPreviousNodeValue(targetValue: View): View? {
        var currentNode = tail
        while (currentNode != null) {
            if (currentNode.`val` == targetValue) {
                val previousNode = currentNode.prev
                return previousNode?.`val`
            }
            currentNode = currentNode.prev
        }
        return null // 目标值不存在于链表中
    }

    fun addNode(`val`: View) {
        val newNode = ListNode(`val`)
        newNode.prev = tail
        if (tail != null) {
            tail!!.next = newNode
        } else {
            head = newNode // 如果链表为空，新增的节点将成为头节点
        }
        tail = newNode // 更新尾节点
    }
}
