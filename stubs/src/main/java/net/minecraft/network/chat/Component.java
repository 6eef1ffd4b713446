// Stand-in for the game's Component.
package net.minecraft.network.chat;

import com.google.gson.*;
import net.minecraft.ChatFormatting;

public class Component {
    private final String text;
    private Component(String text) { this.text = text; }
    public static Component literal(String text) { return new Component(text); }
    /**
     * The formatting is dropped; the game applies it to the component's style.
     */
    public Component withStyle(ChatFormatting style) { return this; }
    public String getString() { return text; }
    public static class Serializer {
        public static String toJson(Component component) {
            JsonObject json = new JsonObject();
            json.addProperty("text", component.text);
            return json.toString();
        }
        public static Component fromJson(String json) { return literal(JsonParser.parseString(json).getAsJsonObject().get("text").getAsString()); }
    }
}
