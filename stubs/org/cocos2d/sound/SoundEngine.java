/* Stand-in for the cocos2d-android SoundEngine: keeps what it is asked in state; plays nothing. */
package org.cocos2d.sound;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SoundEngine {
	private static final SoundEngine shared = new SoundEngine();

	public final Set<Integer> sounds = new HashSet<>();
	public final Set<Integer> effects = new HashSet<>();
	public final List<Integer> effectsPlayed = new ArrayList<>();
	public Integer playing;
	public boolean looping;
	public float soundVolume = 1;
	public boolean muted;

	public static SoundEngine sharedEngine() {
		return shared;
	}

	public void unmute() {
		muted = false;
	}

	/** Opens the raw resource, so a missing one throws Resources.NotFoundException. */
	private static int check(Context context, int id) {
		try {
			context.getResources().openRawResource(id).close();
		} catch (java.io.IOException e) {
			throw new RuntimeException(e);
		}
		return id;
	}

	public void preloadSound(Context context, int id) {
		sounds.add(check(context, id));
	}

	public void preloadEffect(Context context, int id) {
		effects.add(check(context, id));
	}

	/**
	 * Records only the id and loop flag; the real engine starts the resource playing through a
	 * MediaPlayer.
	 */
	public void playSound(Context context, int id, boolean loop) {
		playing = id;
		looping = loop;
	}

	/**
	 * Appends the id without playing anything, so a test sees each request in order; the real
	 * engine plays the effect through a SoundPool.
	 */
	public void playEffect(Context context, int id) {
		effectsPlayed.add(id);
	}

	/**
	 * Only stores the value; the real engine applies it to its loaded background sounds.
	 */
	public void setSoundVolume(float volume) {
		soundVolume = volume;
	}

	/**
	 * Empties the preloaded set and forgets the playing id; the real engine also stops and
	 * releases its media players.
	 */
	public void realesAllSounds() {
		sounds.clear();
		playing = null;
	}

	public void realesAllEffects() {
		effects.clear();
	}
}
