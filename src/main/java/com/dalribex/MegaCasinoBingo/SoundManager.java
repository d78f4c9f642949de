/*
 * Wraps the cocos2d SoundEngine in one shared instance. createSoundMgr builds it, preloading the
 * music track and three effects; sharedSoundManager returns it; releaseSoundMgr frees the engine's
 * sounds and drops it. The music flag is applied as volume 1 or 0, and the effects flag decides
 * whether playEffect plays anything. pause sets the volume to 0, and resume restores it from the
 * saved music flag.
 */
package com.dalribex.MegaCasinoBingo;

import android.app.Activity;

import org.cocos2d.sound.SoundEngine;

public class SoundManager {

	/**
	 * Null before createSoundMgr and again after releaseSoundMgr.
	 */
	private static SoundManager _sharedSoundManager = null;
	
	private Activity _activity = null;
	
	private boolean		mbBackgroundMusicOn;
	/**
	 * Defaults to false, so effects stay silent until setEffectMute(true) is called.
	 */
	private boolean		mbEffectOn;
	
	private SoundEngine soundEngine = SoundEngine.sharedEngine();
	
	private SoundManager(Activity activity) {

		_activity = activity;
		
		soundEngine.unmute();
		
		// サウンドプリロード
		soundEngine.preloadSound(_activity, R.raw.music);
		
		
		// エフェクトプリロード
		soundEngine.preloadEffect(activity, R.raw.sound); //SE効果音
		
		 soundEngine.preloadEffect(activity, R.raw.success); //success
      
         soundEngine.preloadEffect(activity, R.raw.gameover); //gameover
	}
	
	static public void createSoundMgr(Activity activity) {
		_sharedSoundManager = new SoundManager(activity);
	}
	static public void releaseSoundMgr() {
		_sharedSoundManager.releaseAll();
		_sharedSoundManager = null;
	}
	
	static public SoundManager sharedSoundManager() {
		return _sharedSoundManager;
	}
	
	// BGM再生
	public void playBGM(int soundId, boolean loop) {
		// Ignores the music flag; muting works only through the volume.
		SoundEngine.sharedEngine().playSound(_activity, soundId, loop);
	}
	// SE再生
	public void playEffect(int effectId) {
		if (mbEffectOn) {
			SoundEngine.sharedEngine().playEffect(_activity, effectId);
		}
	}
	// BGM ON・OFF
	public void setBackgroundMusicMute(boolean bOn) {
		// Here true means music is audible, which gives volume 1.
		mbBackgroundMusicOn = bOn;
		
		if ( !mbBackgroundMusicOn ) {
			SoundEngine.sharedEngine().setSoundVolume(0);
		} else {
			SoundEngine.sharedEngine().setSoundVolume(1);
		}
	}
	
	// SE ON・OFF
	public void setEffectMute(boolean bOn) {
		mbEffectOn = bOn;
	}
	
	private void releaseAll() {
        soundEngine.realesAllEffects();
        soundEngine.realesAllSounds();
	}
	
	public void pause() {
		soundEngine.setSoundVolume(0);
	}
	
	public void resume() {
		// If music is off, resuming keeps the volume at 0 instead of 1.
		soundEngine.setSoundVolume(mbBackgroundMusicOn ? 1 : 0);
	}
}
