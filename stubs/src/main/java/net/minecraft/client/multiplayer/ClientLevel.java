// Stand-in for the game's ClientLevel.
package net.minecraft.client.multiplayer;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    private final ServerLevel server;
    public ClientLevel(ServerLevel server) { super(server); this.server = server; }
    /**
     * Reads the server level directly; the game's client copy is kept up to date by packets.
     */
    @Override public long getDayTime() { return server.getDayTime(); }
    @Override public Difficulty getDifficulty() { return server.getDifficulty(); }
}
