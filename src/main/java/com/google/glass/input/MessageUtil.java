package com.google.glass.input;

import android.os.Handler;
import android.os.Message;

/**
 * The scroller's handler. Message 0 comes when a position animation is done: if a snap is
 * pending, the host is settled on the nearest item and brought back to full scale.
 */
final class MessageUtil extends Handler {
    final ItemScroller scroller;
    final ScrollHost host;

    MessageUtil(ItemScroller scroller, ScrollHost host) {
        this.scroller = scroller;
        this.host = host;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != 0 || !scroller.snapPending) {
            return;
        }
        scroller.snapPending = false;
        float position = host.getPosition();
        float nearest = Math.max(0, Math.min(Math.round(position), host.getItemCount() - 1));
        if (Math.abs(position - nearest) > 0.01F) {
            // A fling can end beyond the first or last item; move back onto it.
            scroller.snapToItem(true);
            return;
        }
        if (position != nearest) {
            host.setPosition(nearest);
        }
        scroller.animateToFullScale();
    }
}
