/*
 * Makes a thrown potion report itself as lingering when its item is the colorful lingering potion,
 * by overriding isLingering's result after the vanilla check returns.
 */
package lol.eyae.colorfulbottles.mixin;

import lol.eyae.colorfulbottles.registration.ColorfulItems;

import net.minecraft.world.entity.projectile.ThrownPotion;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ThrownPotion.class)
public class ThrownPotionMixin {
	@Inject(method = "isLingering", at = @At("RETURN"), cancellable = true)
	private void onIsLingering(CallbackInfoReturnable<Boolean> cir) {
		// The cast through Object lets the mixin class reach the entity it is merged into.
		ThrownPotion self = (ThrownPotion) (Object) this;
		if (self.getItem().is(ColorfulItems.COLORFUL_LINGERING_POTION.get())) {
			cir.setReturnValue(true);
		}
	}
}
