/*
 * Base for nodes with two fixed integer sizes, width and height; toString reports the simple class
 * name, and collect and findTarget are overridable defaults.
 */
package unnamed;

public abstract class BaseNode
{
    public BaseNode(int ins, int outs, int mask)
    {
        // Mask bit 1 zeroes the width and bit 2 zeroes the height; for example, mask 3 gives 0 by
        // 0.
        this((mask & 1) != 0 ? 0 : ins, (mask & 2) != 0 ? 0 : outs);
    }

    public void collect(Tree parent, Visitor visitor, Options context, Sink panel, State node)
    {
        context.add(parent.child(0));
    }

    public TargetNode findTarget(Tree host)
    {
        return null;
    }

    @Override
    public final String toString()
    {
        String mods = ClassLookup.classOf(this.getClass()).simpleName();

        if (mods == null)
            mods = "";

        return mods;
    }

    public final int width;

    public final int height;

    public BaseNode(int ins, int outs)
    {
        this.width = ins;
        this.height = outs;
    }
}
