// Stand-in for the game's Commands.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import net.minecraft.network.chat.Component;

public class Commands {
    public final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
    public static CommandDispatcher.LiteralArgumentBuilder<CommandSourceStack> literal(String name) { return new CommandDispatcher.LiteralArgumentBuilder<>(name); }
    public void performCommand(CommandSourceStack source, String command) {
        // Only IllegalArgumentException becomes a failure message here; the game handles
        // Brigadier's CommandSyntaxException.
        try { dispatcher.execute(command, source); } catch (IllegalArgumentException e) { source.sendFailure(Component.literal(e.getMessage())); }
    }
}
