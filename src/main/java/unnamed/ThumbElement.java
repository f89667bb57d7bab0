/*
 * Describes a switch thumb node by its interaction source, checked state and animation spec.
 * create builds a fresh ThumbNode from these values and update copies them onto an existing node.
 * Equality and hashing use the same three fields, so an unchanged element compares equal to its
 * predecessor.
 */
package unnamed;

final class ThumbElement extends ModifierNodeElement {
    public final InteractionSource interactionSource;
    public final boolean checked;
    public final AnimationSpec animationSpec;

    public ThumbElement(InteractionSource interactionSource, boolean checked, AnimationSpec animationSpec) {
        this.interactionSource = interactionSource;
        this.checked = checked;
        this.animationSpec = animationSpec;
    }

    @Override
    public final ModifierNode create() {
        ThumbNode thumbNode = new ThumbNode();
        thumbNode.interactionSource = this.interactionSource;
        thumbNode.checked = this.checked;
        thumbNode.animationSpec = this.animationSpec;
        // NaN marks both pending positions as not yet set; update checks for NaN before boxing
        // them.
        thumbNode.pendingY = Float.NaN;
        thumbNode.pendingZ = Float.NaN;
        return thumbNode;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        ThumbNode thumbNode = (ThumbNode) modifierNode;
        thumbNode.interactionSource = this.interactionSource;
        // Only a change of checked invalidates the node; a new interaction source or animation
        // spec is copied without invalidation.
        if (thumbNode.checked != this.checked) {
            Invalidator.invalidateNode(thumbNode);
        }
        thumbNode.checked = this.checked;
        thumbNode.animationSpec = this.animationSpec;
        // A pending value is boxed only once, when no boxed value exists yet and the pending value
        // is not NaN; later updates leave an existing boxed value alone.
        if (thumbNode.boxedZ == null && !Float.isNaN(thumbNode.pendingZ)) {
            thumbNode.boxedZ = IntrinsicsKt.boxFloat(thumbNode.pendingZ);
        }
        if (thumbNode.boxedY == null && !Float.isNaN(thumbNode.pendingY)) {
            thumbNode.boxedY = IntrinsicsKt.boxFloat(thumbNode.pendingY);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ThumbElement) {
                ThumbElement thumbElement = (ThumbElement) obj;
                // Interaction source and animation spec are compared through IntrinsicsKt.equal,
                // while checked is compared directly.
                if (IntrinsicsKt.equal(this.interactionSource, thumbElement.interactionSource) && this.checked == thumbElement.checked && IntrinsicsKt.equal(this.animationSpec, thumbElement.animationSpec)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.animationSpec.hashCode() + Hashing.combine(this.interactionSource.hashCode() * 31, 31, this.checked);
    }

    @Override
    public final String toString() {
        return "ThumbElement(interactionSource=" + this.interactionSource + ", checked=" + this.checked + ", animationSpec=" + this.animationSpec + ")";
    }
}
