/*
 * Least-recently-used cache built from a HashMap of nodes that also form a doubly linked list:
 * head is the entry touched longest ago, and tail is the most recently touched one. put and get
 * move the touched node to the tail. put evicts from the head before adding a new key once the
 * size reaches capacity. Example with capacity 2: put A, put B, get A gives the order B, A; then
 * put C evicts B, leaving A, C.
 */
package com.didi.hawiinav.camera;

import java.util.HashMap;

/**
 * 维护一个key-value队列（由链表构成）
 * 1、如果此次访问的值不存在，则加入到队列尾部。
 * 2、如果此次访问的值存在，则调整该值位于队列中的位置；如果之前位于队尾，则仍加入队尾 （最近刚访问的元素会处在缓存尾）
 * 3、添加新的元素时（此次访问的值不存在），超出缓存则从队头开始删除废弃对象。（即：最久没访问过的元素会被去掉）
 *
 * @param <Key>
 * @param <Value>
 */
public class LruCache2<Key, Value> {

    /**
     * 缓存容量
     */
    private int capacity;

    private HashMap<Key, LruEntry> nodeMap;

    /**
     * 头部元素
     */
    private LruEntry head;

    /**
     * 尾部元素
     */
    private LruEntry tail;

    public LruCache2(int capacity) {
        this.capacity = capacity;
        nodeMap = new HashMap<>();
    }

    public void put(Key key, Value value) {
        // Updating an existing key finds the node with findNode, a linear walk from head, rather
        // than through the map; the value is replaced and the node moved to the tail, with no
        // eviction.
        if (nodeMap.containsKey(key)) {
            //如果结点已存在，将结点移到当前缓存的最后（尾部）面
            LruEntry node = findNode(key);
            if (node != null) {
                node.value = value;
                moveToTail(node);
            }
            return;
        }
        // One eviction frees a slot, so after the insert the size equals capacity.
        if (nodeMap.size() >= capacity) {
            //如果超限则删掉链表头（即最久没访问过的）；
            evictOldest();
        }
        //创建新的结点
        LruEntry entry = new LruEntry(key, value);
        //如果尾部结点为空（第一次插入需要创建尾部结点）
        if (this.tail == null) {
            //则将尾部=新的结点
            this.tail = entry;
            //则将头部=新的结点
            this.head = entry;
        } else {
            //原尾部的下一个结点= 新的结点；
            this.tail.next = entry;
            //新节点的上一个结点= 原尾部结点；
            entry.prev = this.tail;
            //将当前的尾部结点= 新节点；
            this.tail = entry;
        }
        //将新结点加入map中
        nodeMap.put(key, entry);
    }

    /**
     * 超出容量时删除一个Entry（链表的第一个）
     * 同时把第一个Entry指向下一个
     */
    private boolean evictOldest() {
        // Unlinks the head; if it was the only node, tail is cleared too so both ends become null
        // together.
        LruEntry eldest = head;
        head = eldest.next;
        if (head != null) {
            head.prev = null;
        } else {
            tail = null;
        }
        return eldest.key == null ? false : nodeMap.remove(eldest.key) != null;
    }

    public Value get(Key key) {
        // A hit counts as a use: the node moves to the tail and becomes the last candidate for
        // eviction. A miss returns null and leaves the order unchanged.
        LruEntry node = nodeMap.get(key);
        if (node == null) {
            return null;
        }
        moveToTail(node);
        return node.value;
    }

    public void clear() {
        // Empties the map and drops both ends; capacity is kept.
        nodeMap.clear();
        tail = null;
        head = null;
    }

    @Override
    public String toString() {
        // Prints the keys forward from head and backward from tail, which shows whether the next
        // and prev links agree.
        StringBuilder sb = new StringBuilder();
        LruEntry entry = this.head;
        LruEntry lastEntry = entry.prev;
        sb.append("header: \n");
        while (entry != null) {
            sb.append(entry.key + "->");
            entry = entry.next;
        }
        sb.append("\ntail: \n");
        LruEntry temp = this.tail;
        lastEntry = temp.next;
        while (temp != null) {
            sb.append(temp.key + "<-");
            temp = temp.prev;
        }
        sb.append("\n");
        return sb.toString();
    }

    private LruEntry findNode(Key key) {
        LruEntry entry = head;
        // 遍历链表，找到指定元素
        while (entry != null) {
            if (entry.key.equals(key)) {
                break;
            }
            entry = entry.next;
        }
        return entry;
    }

    /**
     * 将元素移动到尾部
     */
    private void moveToTail(LruEntry node) {
        if (node == null) {
            return;
        }
        // Since node is not the tail, node.next is non-null in both unlink branches, so it can be
        // dereferenced there.
        if (this.tail != node) {
            // 当前元素为头部元素时
            if (this.head == node) {
                // 头部元素置为下一个
                this.head = this.head.next;
                this.head.prev = null;
            } else {
                // [*]--[!]'node'--[*]
                node.prev.next = node.next;
                node.next.prev = node.prev;
            }
            this.tail.next = node; // 1.[*]--[*]--[*]'node'<--> set tail,next
            node.prev = this.tail; // 2.[*]<-->[*]--[*]'node' set node,prev
            this.tail = node; // 3. [*]<-->[*]--[*]<-->'node'
            // Clears the forward link left over from the node's old position.
            this.tail.next = null;
        }
    }

    private class LruEntry {
        private Key key;

        private Value value;

        private LruEntry next;

        private LruEntry prev;


        private LruEntry(Key key, Value value) {
            this.key = key;
            this.value = value;
        }

    }
}
