/*
 * Immutable value for one frame: a group key plus an optional source info and an optional offset.
 * Equality, hashing and the text form are all built from those three fields, so equal frames hash
 * alike.
 */
package unnamed;

public final class ComposeStackTraceFrame {
    public final int groupKey;
    public final SourceInfo sourceInfo;
    public final Integer groupOffset;

    public ComposeStackTraceFrame(int i, SourceInfo value, Integer num) {
        this.groupKey = i;
        this.sourceInfo = value;
        this.groupOffset = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComposeStackTraceFrame)) {
            return false;
        }
        ComposeStackTraceFrame composeStackTraceFrame = (ComposeStackTraceFrame) obj;
        if (this.groupKey != composeStackTraceFrame.groupKey) {
            return false;
        }
        // Runs only after the int keys match, so frames with different keys are rejected before
        // the two nullable fields are compared.
        if (!IntrinsicsKt.equal(this.sourceInfo, composeStackTraceFrame.sourceInfo) || !IntrinsicsKt.equal(this.groupOffset, composeStackTraceFrame.groupOffset)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int m = Integer.hashCode(this.groupKey) * 31;
        SourceInfo sourceInfo = this.sourceInfo;
        // A null field adds 0, so for key 5, no source info and offset 3 the hash is (5*31+0)*31+3
        // = 4808.
        int hashCode = (m + (sourceInfo == null ? 0 : sourceInfo.hashCode())) * 31;
        Integer num = this.groupOffset;
        return hashCode + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString() {
        int i = this.groupKey;
        SourceInfo sourceInfo = this.sourceInfo;
        Integer num = this.groupOffset;
        StringBuilder sb = new StringBuilder("ComposeStackTraceFrame(groupKey=");
        sb.append(i);
        sb.append(", sourceInfo=");
        sb.append(sourceInfo);
        sb.append(", groupOffset=");
        sb.append(num);
        sb.append(")");
        return sb.toString();
    }
}
