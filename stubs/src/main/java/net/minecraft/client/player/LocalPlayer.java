// Stand-in for the game's LocalPlayer: the player on the client side, sharing the server player's inventory.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
    public LocalPlayer(ClientLevel level, Inventory inventory) { super(level, inventory); }
}
