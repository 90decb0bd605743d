// Stand-in for the game's client under Fabric Loader, not the game.
package net.minecraft;

import java.io.InputStreamReader;
import java.util.List;
import java.util.Scanner;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;

public class StandInClient {
    public static final class_638 WORLD = new class_638();

    public static void main(String[] args) throws Exception {
        load();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            run(in.nextLine().trim());
        }
    }

    /**
     * Only plain class names under entrypoints.client are run, each through its no-argument
     * constructor; Fabric Loader also runs main entrypoints and accepts other reference forms.
     */
    public static void load() throws Exception {
        InputStreamReader json = new InputStreamReader(StandInClient.class.getResourceAsStream("/fabric.mod.json"));
        for (JsonElement entrypoint : JsonParser.parseReader(json).getAsJsonObject()
                .getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(entrypoint.getAsString())
                .getDeclaredConstructor().newInstance()).onInitializeClient();
        }
    }

    public static void run(String line) {
        String[] command = line.split("\\s+");
        class_310 client = class_310.method_1551();
        switch (command[0]) {
            case "place" -> WORLD.blocks.put(pos(command), class_2246.BY_NAME.get(command[4]));
            case "join" -> {
                client.field_1687 = WORLD;
                client.field_1724 = new class_746(pos(command));
            }
            case "press" -> KeyBindingHelper.BINDINGS.stream()
                .filter(binding -> binding.code == command[1].toUpperCase().charAt(0)).forEach(class_304::press);
            case "tick" -> {
                for (int i = Integer.parseInt(command[1]); i > 0; i--) {
                    ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
                }
            }
            case "frame" -> frame(client);
            default -> throw new IllegalArgumentException("unknown command " + command[0]);
        }
    }

    private static class_2338 pos(String[] command) {
        return new class_2338(Integer.parseInt(command[1]), Integer.parseInt(command[2]), Integer.parseInt(command[3]));
    }

    private static void frame(class_310 client) {
        class_4597.class_4598 immediate = client.method_22940().method_23000();
        immediate.drawn.clear();
        if (client.field_1724 != null) {
            class_2338 feet = client.field_1724.method_24515();
            // The camera sits at the centre of the feet block plus 1.62, not at the player's exact
            // eye position as in the game.
            class_243 eyes = new class_243(feet.x + 0.5, feet.y + 1.62, feet.z + 0.5);
            WorldRenderEvents.LAST.invoker().onLast(new WorldRenderContext(new class_4184(eyes), new class_4587()));
        }
        List<float[]> drawn = immediate.drawn;
        System.out.println("frame: " + drawn.size() / 2 + " lines");
        for (int i = 0; i + 1 < drawn.size(); i += 2) {
            float[] a = drawn.get(i), b = drawn.get(i + 1);
            System.out.printf("(%.2f %.2f %.2f) (%.2f %.2f %.2f) rgba %.2f %.2f %.2f %.2f%n",
                a[0], a[1], a[2], b[0], b[1], b[2], a[3], a[4], a[5], a[6]);
        }
    }
}
