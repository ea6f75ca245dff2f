/*
 * A navigation event for opening the guide selector, with an optional channel.
 */
package app.navigation2;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.entities.channels.Channel;

public final class OpenGuideSelector extends NavigationEvent {
	public final Channel channel;
	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof OpenGuideSelector))
			return false;
		var that = ((OpenGuideSelector) other);
		if (!(Intrinsics.areEqual(this.channel, that.channel)))
			return false;
		return true;
	}
	@Override
	public int hashCode() {
		return this.channel == null ? 0 : this.channel.hashCode();
	}
	@Override
	public String toString() {
		return "OpenGuideSelector(channel=".concat(this.channel + ")");
	}
	/**
	 * The only constructor leaves channel null, so every instance equals every other, hashes to 0
	 * and prints OpenGuideSelector(channel=null).
	 */
	public OpenGuideSelector() {
		this.channel = null;
	}
}
