/*
 * Computes page-sized text ranges for accessibility movement. A page is the rounded height of
 * node's bounds in the root, and layoutResult maps offsets to lines and lines to vertical
 * positions. getOffsetRangeBefore spans from an offset down one page, and getOffsetRangeAfter
 * spans from one page up to an offset. Both use lineEndOffset to turn line numbers into offsets
 * before handing them to getRange.
 */
package unnamed;

public final class TextLayoutCursor extends TextSegmentIterator {
   public static TextLayoutCursor instance;
   public static final TextDirection rtlDirection = TextDirection.Rtl;
   public static final TextDirection ltrDirection = TextDirection.Ltr;
   /**
    * layoutResult and node must be assigned before any range query, or the
    * NullChecks.throwUninitialized path is taken.
    */
   public LayoutResult layoutResult;
   public AccessibilityNode node;

   @Override
   public final int[] getOffsetRangeBefore(int start) {
      // Empty text, or a start at or past the end, yields null, meaning no range.
      if (this.getText().length() > 0 && start < this.getText().length()) {
         int pageHeight;
         try {
            AccessibilityNode node = this.node;
            if (node == null) {
               NullChecks.throwUninitialized("node");
               throw null;
            }

            FloatRect bounds = node.getBoundsInRoot();
            pageHeight = Math.round(bounds.bottom - bounds.top);
         } catch (IllegalStateException e) {
            return null;
         }

         if (start <= 0) {
            start = 0;
         }

         LayoutResult layout = this.layoutResult;
         if (layout == null) {
            NullChecks.throwUninitialized("layoutResult");
            throw null;
         }

         int startLine = layout.paragraphs.getLineForOffset(start);
         LayoutResult layout1 = this.layoutResult;
         if (layout1 == null) {
            NullChecks.throwUninitialized("layoutResult");
            throw null;
         }

         float pageBottom = layout1.paragraphs.getLineTop(startLine) + pageHeight;
         LayoutResult layout2 = this.layoutResult;
         if (layout2 == null) {
            NullChecks.throwUninitialized("layoutResult");
            throw null;
         }

         ParagraphStack paragraphs = layout2.paragraphs;
         float lastLineTop = paragraphs.getLineTop(paragraphs.lineCount - 1);
         LayoutResult layout3 = this.layoutResult;
         int endLine;
         // For example, a start on a line whose top is 120 with a page height of 400 gives
         // pageBottom 520. If the last line's top lies below that, endLine is the line at 520;
         // otherwise it is lineCount.
         if (pageBottom < lastLineTop) {
            if (layout3 == null) {
               NullChecks.throwUninitialized("layoutResult");
               throw null;
            }

            endLine = layout3.paragraphs.getLineForVerticalPosition(pageBottom);
         } else {
            if (layout3 == null) {
               NullChecks.throwUninitialized("layoutResult");
               throw null;
            }

            endLine = layout3.paragraphs.lineCount;
         }

         // Stepping back one line drops the line cut by the page bottom, or maps lineCount to the
         // last line index; the +1 below turns that line's last offset into an exclusive end.
         --endLine;
         return this.getRange(start, this.lineEndOffset(endLine, ltrDirection) + 1);
      } else {
         return null;
      }
   }

   @Override
   public final int[] getOffsetRangeAfter(int end) {
      if (this.getText().length() > 0 && end > 0) {
         int pageHeight;
         try {
            AccessibilityNode node = this.node;
            if (node == null) {
               NullChecks.throwUninitialized("node");
               throw null;
            }

            FloatRect bounds = node.getBoundsInRoot();
            pageHeight = Math.round(bounds.bottom - bounds.top);
         } catch (IllegalStateException e) {
            return null;
         }

         int length = this.getText().length();
         // Clamps end to the text length so getLineForOffset gets a valid offset.
         if (length <= end) {
            end = length;
         }

         LayoutResult layout = this.layoutResult;
         if (layout == null) {
            NullChecks.throwUninitialized("layoutResult");
            throw null;
         }

         int endLine = layout.paragraphs.getLineForOffset(end);
         LayoutResult layout1 = this.layoutResult;
         if (layout1 == null) {
            NullChecks.throwUninitialized("layoutResult");
            throw null;
         }

         float pageTop = layout1.paragraphs.getLineTop(endLine) - pageHeight;
         int startLine;
         if (pageTop > 0.0F) {
            LayoutResult layout2 = this.layoutResult;
            if (layout2 == null) {
               NullChecks.throwUninitialized("layoutResult");
               throw null;
            }

            startLine = layout2.paragraphs.getLineForVerticalPosition(pageTop);
         } else {
            startLine = 0;
         }

         // When end is the text end and the page spans more than one line, the start moves down
         // one line. Passing rtlDirection makes lineEndOffset give the line start for
         // left-to-right paragraphs.
         return this.getRange(this.lineEndOffset(end == this.getText().length() && startLine < endLine ? startLine + 1 : startLine, TextLayoutCursor.rtlDirection), end);
      } else {
         return null;
      }
   }

   // Returns the line start when the direction differs from the paragraph's, otherwise the last offset of the line.
   public final int lineEndOffset(int line, TextDirection direction) {
      LayoutResult layout = this.layoutResult;
      if (layout == null) {
         NullChecks.throwUninitialized("layoutResult");
         throw null;
      }

      // The paragraph direction is looked up at the line's first offset.
      int lineStart = layout.getLineStart(line);
      LayoutResult layout1 = this.layoutResult;
      if (layout1 == null) {
         NullChecks.throwUninitialized("layoutResult");
         throw null;
      }

      TextDirection paragraphDirection = layout1.getParagraphDirection(lineStart);
      LayoutResult layout2 = this.layoutResult;
      if (direction != paragraphDirection) {
         if (layout2 == null) {
            NullChecks.throwUninitialized("layoutResult");
            throw null;
         }

         return layout2.getLineStart(line);
      }

      if (layout2 == null) {
         NullChecks.throwUninitialized("layoutResult");
         throw null;
      }

      return layout2.paragraphs.getLineEnd(line, false) - 1;
   }
}
