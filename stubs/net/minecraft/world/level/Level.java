// Stand-in for the game's world: only what a bottle being filled looks at around the player.
package net.minecraft.world.level;

public class Level {
    public boolean aimsAtWater;
    public boolean inDragonBreathCloud;
}
