/*
 * Runs one of three callbacks, chosen by the kind byte, over a shared Callback and ValueState.
 * Kind 0 scales an incoming packed size and stores it. Kind 1 passes a string to
 * TitlesKt.catalogEntry, and any other kind sends a Submission to TitlesKt.catalogSubmit.
 */
package unnamed;

import app.still.tracker.TitlesKt;

public final class ScaledSetter implements ObjectFunction
{
    public final byte kind;

    public final Callback source;

    public final ValueState state;

    public ScaledSetter(Callback source, ValueState state, byte kind)
    {
        this.kind = kind;
        this.source = source;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1)
    {
        byte kind = this.kind;
        ValueState state = this.state;
        Callback source = this.source;

        switch (kind)
        {
            case 0:
            {
                PackedSize pixelSize = (PackedSize)p1;
                // The scale is read from source on every call.
                float scale = ((Number)source.invoke()).floatValue();
                // The width sits in the high 32 bits and the height in the low 32 bits as float
                // bits; for example, 100 by 50 at scale 2 becomes 200 by 100.
                float currentWidth  = Float.intBitsToFloat((int) (pixelSize.packed >> 32)) * scale;
                float currentHeight = Float.intBitsToFloat((int) (pixelSize.packed & 0xffffffffL)) * scale;
                PackedSize currentSize = (PackedSize)state.getValue();
                float cachedWidth  = Float.intBitsToFloat((int) (currentSize.packed >> 32));
                float cachedHeight = Float.intBitsToFloat((int) (currentSize.packed & 0xffffffffL));

                // The state is written only when a dimension differs from the stored one, so an
                // unchanged size triggers no update.
                if (!(cachedWidth == currentWidth && cachedHeight == currentHeight))
                    state.setValue(new PackedSize((long) Float.floatToRawIntBits(currentWidth) << 32 | Float.floatToRawIntBits(currentHeight) & 0xffffffffL));

                return ImagineArbitrary.INSTANCE;
            }

            case 1:
            {
                String xml = (String)p1;

                return TitlesKt.catalogEntry(source, state, xml);
            }

            default:
            {
                Submission catalog = (Submission)p1;

                return TitlesKt.catalogSubmit(source, state, catalog);
            }
        }
    }
}
