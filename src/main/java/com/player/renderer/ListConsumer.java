/*
 * Wraps a list as an action. Which constructor built it decides what invoke does: it either passes
 * the list to an ItemsListener or only null-checks the target as an EventListener.
 */
package com.player.renderer;

import java.util.List;

public final class ListConsumer implements com.common.Action {
    public final int kind;
    public final List items;

    /**
     * The hub argument is not stored.
     */
    public ListConsumer(com.events.EventHub hub, List list) {
        this.kind = 1;
        this.items = list;
    }

    @Override
    public final void invoke(Object target) {
        switch (this.kind) {
            case 0:
                ((com.media.ItemsListener) target).onItems(this.items);
                return;
            default:
                ((com.events.EventListener) target).getClass();
                return;
        }
    }

    public ListConsumer(List list) {
        this.kind = 0;
        this.items = list;
    }
}
