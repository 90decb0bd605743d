// Stand-in for Fabric API's WorldRenderEvents, not the API.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;

public class WorldRenderEvents {
    public static final Event<Last> LAST =
        new Event<>(callbacks -> context -> callbacks.forEach(c -> c.onLast(context)));

    public interface Last {
        void onLast(WorldRenderContext context);
    }
}
