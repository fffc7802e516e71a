/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): a plain struct; the engine fills it. */
package com.didi.hawiinav.swig;

public class RGToastInfo_t {
    private RGToastKindEnum_t kind = RGToastKindEnum_t.values()[0];
    private int[] text = new int[0];

    public RGToastKindEnum_t getKind() {
        return kind;
    }

    public void setKind(RGToastKindEnum_t value) {
        this.kind = value;
    }

    public int[] getText() {
        return text;
    }

    public void setText(int[] value) {
        this.text = value;
    }

}
