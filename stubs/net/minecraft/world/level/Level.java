// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

public record Level(boolean clientSide) {
    /** isClientSide() */
    public boolean m_5776_() {
        return clientSide;
    }
}
