/*
 * Hosts the cocos2d game as an activity and holds the current player's progress: difficulty,
 * level, card, level limit, coins and score. onCreate opens the private "bingo" preference file,
 * sets up the shared SoundManager, starts the logo scene and starts the ad SDKs. load reads the
 * progress from preferences under keys prefixed with the player name, and save writes it back;
 * save does nothing until load has set a non-empty name. The NativeX session callback enables the
 * offer wall and fetches an ad, and onRedeem adds rewarded currency to the coins and saves. The
 * pause, resume and back-press handlers also pause and resume sound and pass the event to
 * StartApp.
 */
package com.dalribex.MegaCasinoBingo;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.applovin.sdk.AppLovinSdk;
import com.chartboost.sdk.Chartboost;
import com.dalribex.MegaCasinoBingo.scene.LogoScene;
import com.dalribex.nodes.CocosActivity;
import com.nativex.monetization.MonetizationManager;
import com.nativex.monetization.business.Balance;
import com.nativex.monetization.communication.RedeemCurrencyData;
import com.nativex.monetization.enums.AdEvent;
import com.nativex.monetization.enums.NativeXAdPlacement;
import com.nativex.monetization.listeners.CurrencyListenerV2;
import com.nativex.monetization.listeners.OnAdEventV2;
import com.nativex.monetization.listeners.SessionListener;
import com.nativex.monetization.mraid.AdInfo;
import com.startapp.android.publish.StartAppAd;

import java.util.List;

import org.cocos2d.nodes.CCDirector;

public class Bingo  extends CocosActivity implements OnAdEventV2, SessionListener, CurrencyListenerV2 {

	private static final String CHARTBOOST_APP_ID = "YOUR_CHARTBOOST_APP_ID";
	private static final String CHARTBOOST_APP_SIGNATURE= "YOUR_CHARTBOOST_APP_SIGNATURE";

	/**
	 * Static handle to startAppAd, set at the end of onCreate so other classes can reach it
	 * through getInstance; null until then.
	 */
	public static StartAppAd _instance   = null;
    
	
	private int			mDifficulty	= 0;				// 難易度
	private int 		mLevel		= 0;				// レベル
	private int			mCard		= 0;				// カード
	private int 		mLimit 	     = 0 ; 			//各難易度のレベル制限
	private int			mCoin        = 0 ; 			//コイン枚数
	private int			mScore       = 0 ; 			//スコア

	
	/**
	 * Music and effect flags are not among the saved keys, so both start as true on each launch.
	 */
	private boolean     mMusic 		 = true ;   	//サウンド設定
	private boolean     mEffect 		 = true ;   	//効果音設定
	
	private boolean     advanced	 = false ;   	//アドバンスドモード

    private String  mName    	= "";			//プレイヤ名
    
	/**
	 * Opened in onCreate; load and save use it, so both need onCreate to have run first.
	 */
	private SharedPreferences prefs = null ;  //保存領域
	
    public StartAppAd startAppAd = new StartAppAd(this);
    
   
    /**
     * Set only by createSessionCompleted; goNativeXOfferWall does nothing while it is false.
     */
    private boolean _canShowAds = false;
    
    
	
	/**
	 * 保存設定を読み込み
	 * @param    name      string
	 */
    public void load(String name ) {
    	// The name is stored even when empty, which leaves save disabled. Each key is the name
    	// plus a field name: for player "p1" the level is read from "p1mLevel", and a key that is
    	// absent gives 0.
    	mName   = name ;
    	if(!name.equals("")){
     	mDifficulty      = prefs.getInt(name + "mDifficulty",0); // 難易度を読み込み
        mLevel      = prefs.getInt(name + "mLevel",0);       // レベルを読み込み
    	mCard       = prefs.getInt(name + "mCard",0);        // 選択中のカードを読み込み
        mCoin       = prefs.getInt(name + "mCoin",0);        // コイン枚数読み込み
        mScore      = prefs.getInt(name + "mScore",0);       // スコア読み込み
    	mLimit      = prefs.getInt(name + "mLimit",0);      //各難易度のレベル制限
    	}
    }

    /** 最初にアクティビティが呼ばれた場合に呼ばれる */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);     
    		
		//これがスタートアップsdk
		StartAppAd.init(this,
				"YOUR_STARTAPP_DEVELOPER_ID",   // Start App Developer ID
				"YOUR_STARTAPP_APP_ID"); // App ID
		
		//設定保存領域を読み込む
		prefs = getSharedPreferences("bingo" , MODE_PRIVATE);
        
        // 音声システム初期化
        SoundManager.createSoundMgr(this);
        // The flags still hold their defaults here, so effects are enabled and the music volume is
        // set to 1.
        SoundManager.sharedSoundManager().setEffectMute(getEffect());
        SoundManager.sharedSoundManager().setBackgroundMusicMute(getSound());
    
        // 最初のシーンのインスタンスを生成する
        CCDirector.sharedDirector().runWithScene(LogoScene.scene());
        
        
      //チャートブーストSDK
		Chartboost cb = Chartboost.sharedChartboost();
		cb.onCreate(this, CHARTBOOST_APP_ID, CHARTBOOST_APP_SIGNATURE, null);
		cb.startSession(); 
		
		cb.showInterstitial();

		
		//AppLovin SDKの初期化
		AppLovinSdk.initializeSdk(this);
		
		//ネイティブX SDK
		   MonetizationManager.createSession(getApplicationContext(), "YOUR_NATIVEX_APP_ID", this);
		  
		   // Registering the activity routes currency redemptions to onRedeem.
		   MonetizationManager.setCurrencyListener(this);
		   
		// staticインスタンスを保持
        _instance = startAppAd;
    }
  
    /* staticクラスを参照 */
    static public StartAppAd getInstance(){
    	return _instance;
    	
    }
    
    /**  アプリがアクティブでない場合に呼ばれる(オーバーライド) */
    @Override
    protected void onPause() {
        // Music volume drops to 0 while the activity is paused; onResume restores it from the
        // music flag.
        SoundManager.sharedSoundManager().pause();
         super.onPause();
         
         //停止
         startAppAd.onPause();    
   	}


   /**  アプリがアクティブになる場合に呼ばれる(オーバーライド) */
    @Override
        protected void onResume() {
       SoundManager.sharedSoundManager().resume();
        super.onResume();
       
        //再開
        startAppAd.onResume();
       //ネイティブX
        MonetizationManager.createSession(getApplicationContext(), "YOUR_NATIVEX_APP_ID", this);
        // onResume also runs right after onCreate, so the session is created again and
        // createSessionCompleted fetches a fresh ad on every resume.
        MonetizationManager.setCurrencyListener(this);
        
    }
    
    /* ボタンが押された場合StartAppにて実行 */
    @Override
    public void onBackPressed() {
    	//バックボタンが押された場合
        startAppAd.onBackPressed();
        // StartApp receives the back press before the default handling runs.
        super.onBackPressed();
    }
    
    
    /**
     * 選択中の難易度 取得
     * @return 難易度(0～2)
     */
    public int getDifficulty() {
    	return mDifficulty;
    }
    
    /**
     * 難易度 設定
     * @param[in] difficulty	難易度
     */
    public void setDifficulty(int difficulty) {
    	mDifficulty = difficulty;
    }
    
    /** 選択中のレベル 取得 */
    public int getLevel() {
    	return mLevel;
    }
    
    /** レベル 設定 */
    public void setLevel(int level) {
    	mLevel = level;
    }
    
    /** カード 設定 */
    public void setCard(int card) {
    	mCard = card;
    }
    
    /** 難易度開放レベル制限 取得 */
    public int getLimitLevel() {
    	return mLimit;
    }
    
    /** 難易度開放レベル制限 設定 */
    public void setLimitLevel(int limit) {
    	mLimit = limit;
    }
    
    
    /** 選択中のカード 取得 */
    public int getCard() {
    	return mCard;
    }
    
    /** 選択中のユーザーデータ 保存 */
    public void save() {
    	// If no name has been loaded, nothing is written.
    	if(!mName.equals("")) {
	        SharedPreferences.Editor edit = prefs.edit();
	        edit.putInt(mName + "mDifficulty", mDifficulty);  // 設定値の保存
	        edit.putInt(mName + "mLevel", mLevel);  // 設定値の保存
	        edit.putInt(mName + "mCard", mCard);
	        edit.putInt(mName + "mCoin", mCoin);
	        edit.putInt(mName + "mScore", mScore);
	    	edit.putInt(mName + "mLimit", mLimit);

	        // commit writes synchronously, so the values are stored before onDestroy or onRedeem
	        // continues.
	        edit.commit(); // データの保存
    	}
    }
    
    @Override
     protected void onStart() {
		super.onStart();
		// チャートブーストSDK, onStartでアクティビティを渡す
		Chartboost.sharedChartboost().onStart(this);
	}
    
    @Override
    protected void onDestroy() {
   	// The sound system is released before save runs; save uses only the preferences.
   	SoundManager.releaseSoundMgr();    // 音声システム終了
    // 保存
    save();
    super.onDestroy();
}
    
    // サウンド設定 取得
    public boolean getSound() {
    	return mMusic;
    }
    // 効果音設定 取得
    public boolean getEffect() {
    	return mEffect;
    }
    
    // サウンド設定
    public void setSound(boolean music) {
    	mMusic = music;
    }
    // 効果音設定
    public void setEffect(boolean effect) {
    	mEffect = effect;
    }
    
    
    //コインを設定する
    public void setCoin(int coin) {
    	mCoin = coin;
    }
    
    //コインを取得
    public int getCoin() {
    	return mCoin;
    }
    
    //スコアを設定する
    public void setScore(int score) {
    	mScore = score;
    }
    
    
    //スコアを取得する
    public int getScore() {
    	return mScore;
    }
    
    public void setAdvanced(boolean isAdvanced) {
    	advanced = isAdvanced;
    }
    
    public boolean getAdvanced() {
    	return advanced;
    }
    

    public void goNativeXOfferWall() {
    
				// Shows the main-menu ad only after a session has been created successfully.
				if (_canShowAds) {

					// Perform action when ad is ready to be shown
					MonetizationManager
							.showReadyAd(
									this,
									NativeXAdPlacement.Main_Menu_Screen,
									this);
				}
			
    	
    }
    
    //ネイティブXのライフサイクルコールバック
    @Override
	public void createSessionCompleted(boolean success,boolean isOfferWallEnabled, String message) {
		// A successful session enables ads and fetches the first main-menu ad. A failed session
		// clears the flag, so the offer wall stays disabled until a later resume creates a session
		// that succeeds.
		if (success) {
			System.out
					.println("Wahoo! We are now ready to show an ad!");
			_canShowAds = true;

			// After initialization is complete, we can fetch an ad
			MonetizationManager.fetchAd(this,
					NativeXAdPlacement.Main_Menu_Screen.toString(), this);

		} else {
			System.out
					.println("Oh no! Something isn't set up correctly - re-read the documentation or ask customer support for help https://selfservice.nativex.com/Help");
			_canShowAds = false;
		}
	}

	@Override
	public void onEvent(AdEvent event, AdInfo adInfo, String message) {

		// After an ad is dismissed, the same placement is fetched again so another ad is ready
		// next time; errors are only printed.
		switch (event) {
		case FETCHED:

			adIsAvailable(adInfo.getPlacement());
			break;
		case DISMISSED:
			adIsNotAvailable(adInfo.getPlacement());
			MonetizationManager.fetchAd(this,
					adInfo.getPlacement(), this);
			break;
		case ERROR:
			System.out.println("Error: " + message);
			break;
		default:
			break;
		}

	}
    
	@Override
	public void onRedeem(RedeemCurrencyData info) {
		// This will automatically show an alert with the reward name and
		// amount:
		info.showAlert(this);

		// Only the first balance is credited, and an empty list leaves the coins unchanged. For
		// example, 120 coins and an amount of "30" give 150, which is saved at once.
		List<Balance> rewards = info.getBalances();
		if (rewards.size() > 0) {
			Balance balance = rewards.get(0);
			String rewardpoints  = balance.getAmount();
			int totalPoint = getCoin() + Integer.parseInt(rewardpoints);
		        	        

			// セーブ
			setCoin(totalPoint);
			save();
			   
			   
		}

	}

   
  	
	public void adIsNotAvailable(String placement) {

		 
		if (placement.equals(NativeXAdPlacement.Main_Menu_Screen.toString())) {
		}

	}

	public void adIsAvailable(String placement) {

		if (placement.equals(NativeXAdPlacement.Main_Menu_Screen.toString())) {
		}

	}

    
    
    
}
