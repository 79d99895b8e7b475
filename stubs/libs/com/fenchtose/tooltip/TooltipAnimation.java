// Stand-in for the unserved library com.fenchtose:tooltip (TooltipAnimation), written from this app's
// calls: TooltipAnimation(type).
package com.fenchtose.tooltip;

/** How a tooltip appears: type 0 shows it at once, any other type fades it in. */
public class TooltipAnimation {

    final int type;

    public TooltipAnimation(int type) {
        this.type = type;
    }
}
