/* Stand-in of the Minecraft server (NMS v1_8_R3): chat text, read from its JSON form. */
package net.minecraft.server.v1_8_R3;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

public interface IChatBaseComponent {
    String getText();

    class ChatSerializer {
        public static IChatBaseComponent a(String json) {
            return new ChatComponentText(new Gson().fromJson(json, JsonObject.class).get("text").getAsString());
        }
    }
}
