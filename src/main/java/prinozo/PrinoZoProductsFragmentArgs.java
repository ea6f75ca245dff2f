/*
 * Holds the arguments of the PrinoZo products screen: an Action, the zalveLix and player
 * interaction objects, whether the screen was opened from the player, a previous status bar
 * colour, and a channel name and service id. Instances come from the constructor or from
 * fromBundle. equals, hashCode and toString all cover the seven fields and treat nulls as values.
 */
package prinozo;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import factory.ActionFactory;

import navigation.args.NavArgs;

import pt.nos.libraries.data_repository.InteractWithPlayer;
import pt.nos.libraries.data_repository.InteractionWithZalveLix;
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action;

public final class PrinoZoProductsFragmentArgs implements NavArgs {
	public final Action action;
	public final InteractionWithZalveLix zalveLix;
	public final InteractWithPlayer player;
	public final boolean cameFromPlayer;
	public final int previousStatusBarColor;
	public final String channelName;
	public final String channelServiceId;

	public PrinoZoProductsFragmentArgs(Action action, InteractionWithZalveLix interactionWithZalveLix, InteractWithPlayer interactWithPlayer, boolean cameFromPlayer, int previousStatusBarColor, String channelName, String channelServiceId) {
		this.action = action;
		this.zalveLix = interactionWithZalveLix;
		this.player = interactWithPlayer;
		this.cameFromPlayer = cameFromPlayer;
		this.previousStatusBarColor = previousStatusBarColor;
		this.channelName = channelName;
		this.channelServiceId = channelServiceId;
	}

	public final String toString() {
		// The labels listenerZalveLix and listenerPlayer differ from the field names
		// zalveLix and player; searches in logs must use the labels.
		StringBuilder builder = new StringBuilder("PrinoZoProductsFragmentArgs(action=");
		builder.append(this.action);
		builder.append(", listenerZalveLix=");
		builder.append(this.zalveLix);
		builder.append(", listenerPlayer=");
		builder.append(this.player);
		builder.append(", cameFromPlayer=");
		builder.append(this.cameFromPlayer);
		builder.append(", previousStatusBarColor=");
		builder.append(this.previousStatusBarColor);
		builder.append(", channelName=");
		builder.append(this.channelName);
		builder.append(", channelServiceId=");
		builder.append(this.channelServiceId);
		builder.append(')');
		return builder.toString();
	}

	/**
	 * Reading and checking the bundle is left entirely to ActionFactory.prinoZoArgsFromBundle;
	 * this method adds nothing.
	 */
	public static final PrinoZoProductsFragmentArgs fromBundle(Bundle bundle) {
		return ActionFactory.prinoZoArgsFromBundle(bundle);
	}

	/**
	 * Fields are compared in declaration order, and the first difference returns false. Object
	 * fields go through Intrinsics.areEqual, where two nulls count as equal, and the boolean and
	 * int are compared directly.
	 */
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else if (!(obj instanceof PrinoZoProductsFragmentArgs)) {
			return false;
		} else {
			PrinoZoProductsFragmentArgs other = (PrinoZoProductsFragmentArgs) obj;
			if (!Intrinsics.areEqual(this.action, other.action)) {
				return false;
			} else if (!Intrinsics.areEqual(this.zalveLix, other.zalveLix)) {
				return false;
			} else if (!Intrinsics.areEqual(this.player, other.player)) {
				return false;
			} else if (this.cameFromPlayer != other.cameFromPlayer) {
				return false;
			} else if (this.previousStatusBarColor != other.previousStatusBarColor) {
				return false;
			} else if (!Intrinsics.areEqual(this.channelName, other.channelName)) {
				return false;
			} else {
				return Intrinsics.areEqual(this.channelServiceId, other.channelServiceId);
			}
		}
	}

	/**
	 * A 31-multiplier fold that counts null as 0 and the boolean as 1 or 0. Example: with every
	 * field null, false or 0 except previousStatusBarColor 1, the value is 0 through player. It
	 * then becomes (0*31+1)*31 = 31, then 31*31 = 961, and adding 0 for channelServiceId leaves
	 * 961.
	 */
	public final int hashCode() {
		Action action = this.action;
		int result = (action == null ? 0 : action.hashCode()) * 31;
		result = (result + (this.zalveLix == null ? 0 : this.zalveLix.hashCode())) * 31;
		result = (result + (this.player == null ? 0 : this.player.hashCode())) * 31;
		result = ((result + (this.cameFromPlayer ? 1 : 0)) * 31 + this.previousStatusBarColor) * 31;
		result = (result + (this.channelName == null ? 0 : this.channelName.hashCode())) * 31;
		return result + (this.channelServiceId == null ? 0 : this.channelServiceId.hashCode());
	}
}
