/*
 * One node of DoublyLinkedList, holding a view and both neighbour links.
 */
package com.pellefen.sczs_c.widget

import android.view.View

class ListNode(var `val`: View) {
    var next: ListNode? = null
    var prev: ListNode? = null
}
