/*
 * Append-only queue stored as a chain of arrays. Each array has capacity element slots plus one
 * final slot that links to the next array. add fills the tail array and starts a new one when it
 * is full. toString walks the chain from head to list the elements in insertion order, giving []
 * when empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ChunkedQueue {
   public Object[] head;
   public Object[] tail;
   public final int capacity;
   public volatile int size;
   public int tailCount;
   /**
    * capacity must be at least 1; with 0, the second add writes past the single-slot array.
    */
   public ChunkedQueue(int capacity) {
      this.capacity = capacity;
   }
   
   public void add(Object o) {
      if(size == 0) {
         Object[] t = new Object[capacity + 1];
         head = t;
         tail = t;
         t[0] = o;
         tailCount = 1;
         size = 1;
      } else {
         int count = tailCount;
         int c = capacity;
         if(count == c) {
            // the last slot of a full chunk links to the next chunk
            Object[] t = new Object[c + 1];
            t[0] = o;
            tail[c] = t;
            tail = t;
            tailCount = 1;
            size++;
         } else {
            tail[count] = o;
            tailCount = count + 1;
            size++;
         }
      }
   }
   
   public Object[] getHead() {
      return head;
   }
   
   public int getSize() {
      return size;
   }
   
   @Override
   public String toString() {
      int c = capacity;
      int s = size;
      List<Object> list = new ArrayList<Object>(s + 1);
      Object[] array = getHead();
      int index = 0;
      outer:
      while(true) {
         int j = 0;
         while(index < s) {
            list.add(array[j]);
            index++;
            if(++j == c) {
               // When the last chunk is exactly full this link is null, but the loop then exits
               // without reading it. Example: capacity 2 with a, b, c added gives [a, b, link]
               // followed by [c, null, null].
               array = (Object[])array[c];
               continue outer;
            }
         }
         return list.toString();
      }
   }
}
