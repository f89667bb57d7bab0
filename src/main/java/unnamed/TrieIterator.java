/*
 * Walks a hash trie depth first with one NodeCursor per level in nodes, while index holds the
 * depth whose cursor has an entry ready. Slots below a cursor's dataSize are entries, and slots
 * from there to the buffer end are child nodes. next() returns an entry and calls advance(), which
 * descends through findNextLeaf and climbs back when a branch is spent, clearing hasMore once the
 * root is exhausted.
 */
package unnamed;

import java.util.Iterator;

public abstract class TrieIterator implements Iterator, ReadOnlyMarker {
   /**
    * One cursor per depth; findNextLeaf writes nodes[pathIndex + 1] up to depth 7, so at least
    * eight cursors are needed.
    */
   public final NodeCursor[] nodes;
   public boolean hasMore;
   public int index;

   public TrieIterator(HashTrieNode root, NodeCursor[] nodes) {
      this.nodes = nodes;
      this.hasMore = true;
      // The root's data region is two slots per set bitmap bit, so a bitmap with three bits set
      // gives dataSize 6.
      nodes[0].reset(root.buffer, Integer.bitCount(root.bitmap) << 1, 0);
      this.index = 0;
      this.advance();
   }

   // Walks back up the path until a cursor with remaining data is found, descending into child nodes on the way.
   public final void advance() {
      int pathIndex = this.index;
      NodeCursor[] nodes = this.nodes;
      NodeCursor cursor = nodes[pathIndex];
      if (cursor.index < cursor.dataSize) {
         return;
      }

      for(; -1 < pathIndex; --pathIndex) {
         int next = this.findNextLeaf(pathIndex);
         if (next == -1) {
            NodeCursor current = nodes[pathIndex];
            int position = current.index;
            Object[] buffer = current.buffer;
            // A -1 may come from a deeper level, which leaves this cursor on the child just spent;
            // stepping past it lets the next sibling be tried.
            if (position < buffer.length) {
               int length = buffer.length;
               ++position;
               current.index = position;
               next = this.findNextLeaf(pathIndex);
            }
         }

         if (next != -1) {
            this.index = next;
            return;
         }

         if (pathIndex > 0) {
            NodeCursor parent = nodes[pathIndex - 1];
            int position = parent.index;
            int length = parent.buffer.length;
            parent.index = position + 1;
         }

         // Blanks this level so that a later climb finds no leftover data here.
         nodes[pathIndex].reset(HashTrieNode.EMPTY.buffer, 0, 0);
      }

      this.hasMore = false;
   }

   // Returns the path index of the next cursor holding data, or -1 when this branch is exhausted.
   public final int findNextLeaf(int pathIndex) {
      NodeCursor[] nodes = this.nodes;
      NodeCursor cursor = nodes[pathIndex];
      int position = cursor.index;
      if (position < cursor.dataSize) {
         return pathIndex;
      }

      Object[] buffer = cursor.buffer;
      if (position < buffer.length) {
         int length = buffer.length;
         Object child = buffer[position];
         HashTrieNode node = (HashTrieNode)child;
         // At this depth the child's whole buffer counts as entries, leaving no slots for further
         // children.
         if (pathIndex == 6) {
            NodeCursor childCursor = nodes[pathIndex + 1];
            Object[] childBuffer = node.buffer;
            childCursor.reset(childBuffer, childBuffer.length, 0);
         } else {
            nodes[pathIndex + 1].reset(node.buffer, Integer.bitCount(node.bitmap) << 1, 0);
         }

         return this.findNextLeaf(pathIndex + 1);
      }

      return -1;
   }

   @Override
   public final boolean hasNext() {
      return this.hasMore;
   }

   @Override
   public Object next() {
      if (this.hasMore) {
         Object result = this.nodes[this.index].next();
         this.advance();
         return result;
      }

      Failures.noSuchElement();
      return null;
   }

   @Override
   public void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
