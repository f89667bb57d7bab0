/*
 * Keeps a packed measured size and packed limits, and after either changes it recomputes the
 * clamped box and the offset that centers the content inside it.
 */
package unnamed;

public abstract class MeasuredBox {
   public long padding = SizeLimitsFactory.create(0, 0, 0, 0, 15);
   public int bottom;
   public int right;
   public long size = 0L;
   public long offset = 0L;

   public int getWidth() {
      return (int)(this.size >> 32);
   }

   public int getHeight() {
      return (int)(this.size & 4294967295L);
   }

   public Object getTag() {
      return null;
   }

   public abstract void draw(long position, float zIndex, kotlin.jvm.functions.Function1 layerBlock);

   public abstract int indexOfAlignment(AlignmentKey alignment);

   /**
    * Bounds are recomputed only when the packed value really changes.
    */
   public final void setSize(long size) {
      if (!PackedSize.isEqual(this.size, size)) {
         this.size = size;
         this.updateBounds();
      }
   }

   public final void setPadding(long padding) {
      if (!SizeLimits.isEqual(this.padding, padding)) {
         this.padding = padding;
         this.updateBounds();
      }
   }

   // Clamps the measured size into the limits and centers the measured content inside the clamped box.
   public final void updateBounds() {
      this.right = MathUtil.clamp((int)(this.size >> 32), SizeLimits.minX(this.padding), SizeLimits.maxX(this.padding));
      int bottom = this.bottom = MathUtil.clamp((int)(this.size & 4294967295L), SizeLimits.minY(this.padding), SizeLimits.maxY(this.padding));
      int right = this.right;
      long size = this.size;
      // Each offset is half of the clamped-minus-measured difference, with x in the high 32 bits
      // and y in the low. For example, a measured 100 raised to 120 gives 10, and a negative y is
      // masked so it cannot spill into x.
      this.offset = (long)((right - (int)(size >> 32)) / 2) << 32 | (bottom - (int)(size & 4294967295L)) / 2 & 4294967295L;
   }
}
