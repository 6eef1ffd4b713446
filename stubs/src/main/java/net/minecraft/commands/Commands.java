// Stand-in for the game's Commands: the server's command dispatcher, and the literal nodes the mod builds.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.network.chat.Component;

public class Commands {
    public final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

    public static LiteralArgumentBuilder<CommandSourceStack> literal(String name) { return LiteralArgumentBuilder.literal(name); }

    public void performCommand(CommandSourceStack source, String command) {
        try { dispatcher.execute(command, source); }
        catch (IllegalArgumentException e) { source.sendFailure(Component.literal(e.getMessage())); }
    }
}
