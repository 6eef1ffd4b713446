// Stand-in for the game's CommandSourceStack.
package net.minecraft.commands;

import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.*;
import net.minecraft.world.phys.*;

public record CommandSourceStack(ServerPlayer player) {
    public boolean hasPermission(int level) { return player.permissionLevel >= level; }
    public ServerLevel getLevel() { return (ServerLevel) player.level(); }
    public Vec3 getPosition() { return player.position(); }
    public Vec2 getRotation() { return new Vec2(player.xRot, player.yRot); }
    /**
     * The broadcast flag is ignored; the game also tells operators when it is set.
     */
    public void sendSuccess(Supplier<Component> message, boolean broadcast) { player.displayClientMessage(message.get(), false); }
    public void sendFailure(Component message) { Minecraft.m_91087_().say("chat (red): " + message.getString()); }
}
