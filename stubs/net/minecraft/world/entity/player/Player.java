// Stand-in for the game's Player: a living entity with an inventory.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import java.util.ArrayList;
import java.util.List;

public class Player extends LivingEntity {
    public final List<ItemStack> inventory = new ArrayList<>();
}
