/*
 * Hosts the libGDX pool game in an Android activity and serves the game's platform callbacks: ads,
 * in-app billing, Facebook login, the store review prompt and image decoding. onCreate builds
 * PoolGame with this activity passed as four of its handlers, wraps the game view in a
 * ConstraintLayout and starts loading banner, interstitial and rewarded ads. Each ad format keeps
 * its own current unit id and walks a fixed chain of three ids when a load fails. After the last
 * id it resets to the first and retries after a delay that grows with a per-format counter. View
 * changes go to the UI thread through runOnUiThread, and the reward callback reaches the game
 * through Gdx.app.postRunnable.
 */
package com.cyvaren.pool;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.ads.MobileAds;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import com.badlogic.gdx.Gdx;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import com.google.android.play.core.tasks.Task;

import com.badlogic.gdx.graphics.Pixmap;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

import com.facebook.GraphRequest;
import com.facebook.CallbackManager;
import com.facebook.GraphResponse;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import platform.AdCloseListener;
import platform.AdEventListener;
import platform.AdStatusListener;
import platform.AuthHandler;
import platform.PlatformHandler;
import platform.StorageService;

import notification.NotificationService;

import ads.AdVisibilityListener;

import game.core.ItemInfo;

import app.pool.screen.GameScreen2;
import org.json.JSONObject;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.facebook.AccessToken;
import com.facebook.FacebookAuthorizationException;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

/**
 * onCreate passes this object to PoolGame four times, so the game reaches ads, login, storage and
 * notifications through this one activity.
 */
public class AndroidLauncher extends AndroidApplication implements PlatformHandler, AdEventListener, AuthHandler, m1.f_2, AdVisibilityListener, StorageService, NotificationService {
	private RelativeLayout.LayoutParams bannerLayoutParams;
	Vibrator vibrator;
	private RewardedAd mRewardedAd;
	private InterstitialAd interstitialAd;
	private PoolGame gameController;
	private AdView bannerAd;
	private AdCloseListener adCloseListener;
	private AdStatusListener statusListener;
	private ConstraintLayout adContainer;
	/**
	 * Holds the last requested visibility, so a banner that finishes loading later is attached
	 * already shown or hidden to match it.
	 */
	private boolean bannerVisible = false;
	/**
	 * Keeps this default only when reading ANDROID_ID in onCreate throws.
	 */
	private String deviceId = "com.cyvaren";
	/**
	 * Base delay, multiplied by a format's retry counter: 30000 ms after the first exhausted
	 * chain, 60000 ms after the second, and so on. Nothing in this class resets the counters.
	 */
	private final long retryDelayMs = 30000L;
	private int bannerRetryCount = 0, interstitialRetryCount = 0,rewardedRetryCount =0;
	private BillingClient billingClient;
	private ProductDetails productDetails;
	private Purchase lastPurchase;
	private String bannerUnitId3 ="YOUR_BANNER_AD_UNIT_ID_3", bannerUnitId2 ="YOUR_BANNER_AD_UNIT_ID_2" , bannerUnitId1 ="YOUR_BANNER_AD_UNIT_ID_1";
	private String geciUnitId2 ="YOUR_INTERSTITIAL_AD_UNIT_ID_2", geciUnitId1 ="YOUR_INTERSTITIAL_AD_UNIT_ID_1", geciUnitId3 ="YOUR_INTERSTITIAL_AD_UNIT_ID_3";
	private String odulluUnitId2 ="YOUR_REWARDED_AD_UNIT_ID_2", odulluUnitId1 ="YOUR_REWARDED_AD_UNIT_ID_1", odulluUnitId3 ="YOUR_REWARDED_AD_UNIT_ID_3";
	/**
	 * Unit id each format will request next. The banner starts at its first id; interstitial and
	 * rewarded start at their third id, which is also where each one resets after a dismissal or
	 * an exhausted chain.
	 */
	private String currentUnitId1 = bannerUnitId1, currentUnitId2 = geciUnitId3, currentUnitId3 = odulluUnitId3;
	/**
	 * Reported through getRewardedState and pushed to statusListener. It becomes LOADING on every
	 * attempt, LOADED on success, and NOT_FOUND only when all three rewarded ids have failed.
	 */
	private PlatformHandler.AdState rewardedState = PlatformHandler.AdState.WAITING;

	/**
	 * Builds the billing client with this activity handed to the builder and registers a setup
	 * callback. Only an OK setup result goes on to query product details; a failure or a lost
	 * connection is just logged.
	 */
	private void initBilling() {
		billingClient = BillingClient.newBuilder(this)
				.c(this)
				.b()
				.a();

		billingClient.c(new m1.b_2() {
			@Override
			public void a(BillingResult result) {
				if (result.b() == BillingClient.BillingResponseCode.OK) {
					Log.i("AndroidLauncher-Ads", "OnBillingSetupFinish connected");
					queryProductDetails();
				} else {
					Log.i("AndroidLauncher-Ads", "OnBillingSetupFinish failed");
				}
			}

			@Override
			public void onBillingServiceDisconnected() {
				Log.i("AndroidLauncher-Ads", "OnBillingSetupFinish connection lost");
			}
		});
	}

	@Override
	public void z(BillingResult billingResult, List<Purchase> purchases) {
		if (billingResult.b() == BillingClient.BillingResponseCode.OK && purchases != null) {
			for (Purchase purchase : purchases) {
				handlePurchase(purchase);
			}
		} else if (billingResult.b() == BillingClient.BillingResponseCode.USER_CANCELED) {
			Log.i("AndroidLauncher-Ads", "onPurchasesUpdated: Purchase Canceled");
		} else {
			Log.i("AndroidLauncher-Ads", "onPurchasesUpdated: Error");
		}
	}

	/**
	 * Remembers the latest purchase whatever its state, and logs completion on the UI thread only
	 * when the state is PURCHASED.
	 */
	private void handlePurchase(Purchase purchase) {
		lastPurchase = purchase;
		if (purchase.b() == Purchase.PurchaseState.PURCHASED) {
			runOnUiThread(() -> logPurchaseComplete());
		}
	}

	/**
	 * Uses Android's default Base64 flags; Base64.decode throws IllegalArgumentException on
	 * malformed input, and that exception reaches the caller.
	 */
	public static byte[] decodeBase64(String str) {
		return Base64.decode(str, Base64.DEFAULT);
	}

	private static void logPurchaseComplete() {
		System.out.println("satın alma tamamlandı");
	}

	/**
	 * Asks for one in-app product by its id. The first returned entry is kept in productDetails;
	 * an empty list is only logged.
	 */
	private void queryProductDetails() {
		QueryProductDetailsParams params = QueryProductDetailsParams.a()
				.b(
						ImmutableList.of(
								QueryProductDetailsParams.Product.a()
										.b("one_button_click")
										.c(BillingClient.ProductType.INAPP)
										.a()
						)
				)
				.a();

		billingClient.queryProductDetailsAsync(
				params,
				new m1.c_2() {
					@Override
					public void a(BillingResult billingResult, List<ProductDetails> productDetailsList) {
						if (!productDetailsList.isEmpty()) {
							productDetails = productDetailsList.get(0);
							runOnUiThread(() -> onProductReady());
						} else {
							Log.i("AndroidLauncher-Ads", "onProductDetailsResponse: No products");
						}
					}

					private static void onProductReady() {
					}
				}
		);
	}
	private CallbackManager callbackManager;
	private ReviewManager reviewManager;
	@Override
	public void showReviewPrompt() {
		Task<ReviewInfo> request = reviewManager.requestReviewFlow();
		request.addOnCompleteListener(task -> onReviewInfoReady(task));
	}
	/**
	 * A failed request is only logged. A successful one launches the flow on this activity and
	 * sends its completion to ReviewCompleteListener.
	 */
	private void onReviewInfoReady(Task<ReviewInfo> result) {
		if (result.isSuccessful()) {
			ReviewInfo reviewInfo = result.getResult();
			Task<Void> flow = reviewManager.launchReviewFlow(this, reviewInfo);
			flow.addOnCompleteListener(new ReviewCompleteListener(this));
		} else {
			Gdx.app.log("ANDROID RATE", "showRateApp başarısız!!!");
		}
	}
	@Override
	public void openStore() {
		String packageName = getPackageName();
		try {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
		} catch (android.content.ActivityNotFoundException anfe) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
		}
	}
	/**
	 * Returns at once while a banner view exists, so the field must be destroyed and nulled, as
	 * the failure paths do, before another load can start. The view is built and loaded on the UI
	 * thread and added to the layout only once an ad arrives.
	 */
	private void loadBannerAd() {
		if (bannerAd != null) {
			return;
		}
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Create a new AdView instance.
				bannerAd = new AdView(AndroidLauncher.this);
				// The generated id lets the ConstraintSet in onAdLoaded refer to this view.
				bannerAd.setId(View.generateViewId());
				bannerAd.setAdUnitId(currentUnitId1);


				bannerAd.setAdSize(AdSize.BANNER);

				bannerAd.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
						String uuid = UUID.randomUUID().toString();
						// Records the load under a fresh UUID, tagged by the unit that served it:
						// id 1 gives BANNER_U, id 2 gives BANNER_Y, and id 3 gives BANNER.
						if(currentUnitId1.equals(bannerUnitId1))
							gameController.adManager.track(uuid, PoolGame.AdType.BANNER_U);
						else if(currentUnitId1.equals(bannerUnitId2))
							gameController.adManager.track(uuid, PoolGame.AdType.BANNER_Y);
						else gameController.adManager.track(uuid, PoolGame.AdType.BANNER);
						// Applies the remembered visibility before attaching, so a banner the game
						// has hidden is added already GONE.
						bannerAd.setVisibility(bannerVisible ? View.VISIBLE : View.GONE);
						Log.d("Banner", "banner onAdLoaded");
						adContainer.addView(bannerAd);

						// Cloning after addView makes the set include the banner, and applyTo then
						// pins it to the bottom edge across the full width.
						ConstraintSet constraintSet = new ConstraintSet();
						constraintSet.clone(adContainer);

						// Pin the banner to the left, bottom and right of the parent
						constraintSet.connect(bannerAd.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, 0);
						constraintSet.connect(bannerAd.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
						constraintSet.connect(bannerAd.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 0);

						constraintSet.applyTo(adContainer);

						bannerAd.setBackgroundColor(Color.TRANSPARENT);
						// Passes the current request back through setBannerVisible, which changes
						// the view only when its state differs.
						setBannerVisible(bannerVisible);
					}

					// Runs once the third banner id has failed. It resets to the first id, drops
					// the view so that loadBannerAd's guard lets a new one through, and reloads
					// after 30 s times the retry count, for example 90 s on the third exhausted
					// chain.
					private void scheduleBannerRetry() {
						bannerRetryCount++;
						currentUnitId1 = bannerUnitId1;
						if (bannerAd != null) {
							bannerAd.destroy();
						}
						bannerAd = null;
						// The Timer thread only calls loadBannerAd, which moves all view work back
						// to the UI thread.
						new Timer().schedule(new TimerTask() {
							@Override
							public void run() {
								loadBannerAd();
							}
						}, retryDelayMs * bannerRetryCount);
					}

					@Override
					public void onAdFailedToLoad(LoadAdError adError) {
						Log.d("Banner", "banner onAdFailedToLoad adError: " + adError.getMessage());
						adContainer.removeView(bannerAd);
						if(bannerAd != null) bannerAd.destroy();
						bannerAd.destroy();
						// Nulling the field is what lets the next loadBannerAd call get past its
						// early return.
						bannerAd = null;
						// Fall back to the next unit id; after the last one retry later with a growing delay
						if(currentUnitId1.equals(bannerUnitId1)) {
							currentUnitId1 = bannerUnitId2;
							loadBannerAd();
						}
						else if(currentUnitId1.equals(bannerUnitId2)) {
							currentUnitId1 = bannerUnitId3;
							loadBannerAd();
						}
						else {
							scheduleBannerRetry();
						}
					}

					@Override
					public void onAdClosed() {
					}

					@Override
					public void onAdOpened() {
					}

					@Override
					public void onAdClicked() {
					}
				});

				// Create an ad request.
				AdRequest adRequest =
						new AdRequest.Builder().build();

				bannerAd.loadAd(adRequest);
			}
		});
	}

	@Override
	public void setBannerVisible(final boolean visible) {
		bannerVisible = visible;
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (bannerAd != null) {
					if ((visible && bannerAd.getVisibility() == View.GONE) || (!visible && bannerAd.getVisibility() == View.VISIBLE)) {
						bannerAd.setVisibility(visible ? View.VISIBLE : View.GONE);
					}
				}
			}
		});
	}

	@Override
	public void onEmptyEvent() {
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		callbackManager.onActivityResult(requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);

	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The completion listener is empty; loading does not wait for it, and the three ad loads
		// are requested later in this method.
		MobileAds.initialize(
				this,
				new OnInitializationCompleteListener() {
					@Override
					public void onInitializationComplete(InitializationStatus initializationStatus) {
					}
				}
		);
		initBilling();
		vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		try {
			// Falls back to the default deviceId if reading the secure setting throws.
			deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
		}
		catch (NullPointerException ex) {
			ex.printStackTrace();
		} catch (Exception ex) {
			ex.printStackTrace();
		}


		ItemInfo itemInfo = new ItemInfo("com.cyvaren.pool", deviceId, Build.MODEL, 27, Application.ApplicationType.Android.name(), String.valueOf(Build.VERSION.SDK_INT), Build.DEVICE);
		// The game must exist before initializeForView and before any ad callback, because those
		// callbacks call gameController.adManager.
		gameController = new PoolGame(itemInfo, this,
				this, this,this,1.0);

		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		config.useImmersiveMode = true;
		// Asks libGDX for two multisample anti-aliasing samples and for immersive full-screen
		// mode.
		config.numSamples = 2;
		View gameView = initializeForView(gameController, config);
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics metrics = new DisplayMetrics();
		display.getMetrics(metrics);
		int screenHeight = metrics.heightPixels;

		float bannerYukseklikOranı;
		int bannerYukseklik;
		bannerYukseklikOranı=0.20F;
		// banner için sadece Y kadar işgal etmesi lazım
		bannerYukseklik =(int) (screenHeight * bannerYukseklikOranı);
		bannerLayoutParams = new RelativeLayout.LayoutParams(0, bannerYukseklik);
		//constraint layout ekliyoruz
		adContainer = new ConstraintLayout(this);
		ConstraintSet constraintSet = new ConstraintSet();
		constraintSet.clone(adContainer);

		// The game view needs a generated id before a ConstraintSet can refer to it.
		gameView.setId(View.generateViewId());
		adContainer.addView(gameView);
		constraintSet = new ConstraintSet();
		constraintSet.clone(adContainer);

		constraintSet.connect(gameView.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, 0);
		constraintSet.connect(gameView.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
		constraintSet.connect(gameView.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 0);
		constraintSet.connect(gameView.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);

		// The ConstraintLayout becomes the content view, so the banner added later sits in the
		// same parent as the game view.
		setContentView(adContainer);

		// The three ad loads start after the layout exists, because the banner's onAdLoaded adds
		// its view to adContainer.
		loadBannerAd();
		loadInterstitialAd();
		loadRewardedAd();
		// Created after the ads and game are set up; onActivityResult and loginWithCallback both
		// use it.
		callbackManager = CallbackManager.Factory.create();
		reviewManager = ReviewManagerFactory.create(AndroidLauncher.this);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public PlatformHandler.AdState getRewardedState() {
		return rewardedState;
	}

	@Override
	public void setStatusListener(AdStatusListener listener) {
		this.statusListener = listener;
	}

	@Override
	public void retryRewardedLoad() {
		currentUnitId3 = odulluUnitId3;
		loadRewardedAd();
	}

	@Override
	public void showInterstitial() {
		if(interstitialAd==null)
		{
			loadInterstitialAd();
			return;
		}
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (interstitialAd != null) {
					interstitialAd.show(AndroidLauncher.this);
				}
			}
		});
	}
	@Override
	public void setShowCallback(AdCloseListener listener) {
		this.adCloseListener = listener;
		if (mRewardedAd != null) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					mRewardedAd.show(AndroidLauncher.this, new OnUserEarnedRewardListener() {
						@Override
						public void onUserEarnedReward(RewardItem rewardItem) {
							// The close listener changes the menu's actors, so it runs on the render
							// thread.
							Gdx.app.postRunnable(new Runnable() {
								@Override
								public void run() {
									if (adCloseListener != null) {
										adCloseListener.onAdClosed();
									}
								}
							});
						}
					});
				}
			});
		}
	}

	@Override
	public void onSocialLoginRequested(PoolGame.LoginType loginType) {
		// Only Facebook is handled, and only when a token already exists and passes the same isExpired()
		// check used after login.
		if (loginType != null) {
			if (loginType == PoolGame.LoginType.Facebook) {
				AccessToken accessToken = AccessToken.getCurrentAccessToken();
				boolean isLoggedIn = accessToken != null && !accessToken.isExpired();
				if (isLoggedIn) {
					// true reaches sendLogin as onlyServerCall for an existing token, while the
					// fresh-login path passes false.
					fetchFacebookProfile(accessToken, true);
				}
			}
		}
	}

	@Override
	public void loginWithCallback(PoolGame.LoginType type, Runnable callback) {
		if (type == PoolGame.LoginType.Select) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {

				}
			});
		} else if (type == PoolGame.LoginType.Facebook) {
				if (AccessToken.getCurrentAccessToken() != null) {
					LoginManager.getInstance().logOut();
				}
				LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile"));
				LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
					@Override
					public void onError(FacebookException e) {
						callback.run();
						// On an authorization error, any token that is left is cleared so the next
						// attempt starts logged out.
						if (e instanceof FacebookAuthorizationException) {
							if (AccessToken.getCurrentAccessToken() != null) {
								LoginManager.getInstance().logOut();
							}
						}
					}

					@Override
					public void onSuccess(LoginResult loginResult) {
						AccessToken accessToken = loginResult.getAccessToken();
						boolean isLoggedIn = accessToken != null && !accessToken.isExpired();
						if (isLoggedIn) {
							fetchFacebookProfile(accessToken, false);
						}
					}

					@Override
					public void onCancel() {
						callback.run();
					}
				});

		}
	}
	private void facebookLogout() {
		LoginManager.getInstance().logOut();
	}

	/**
	 * Requests the Graph "me" object asynchronously with the fields set below. A missing token or
	 * user, or any exception while reading it, logs the user out. Each field is read only when
	 * present, so absent fields stay null.
	 */
	private void fetchFacebookProfile(final AccessToken token, final boolean onlyServerCall) {

		final GraphRequest request = GraphRequest.newMeRequest(token, new GraphRequest.GraphJSONObjectCallback() {
			@Override
			public void onCompleted(JSONObject user, GraphResponse graphResponse) {

				System.out.println("facebook login user1: "+user);
				if (token == null || token.getToken() == null) {
					facebookLogout();
					return;
				}
				if (user != null) {
					System.out.println("facebook login user2: "+user);
					try {
						String socialId = user.has("id") ? user.getString("id") : null;
						String firstName = user.has("first_name") ? user.getString("first_name") : null;
						String lastName = user.has("last_name") ? user.getString("last_name") : null;
						String email = user.has("email") ? user.getString("email") : null;

						String photoUrl = null;

						// The photo URL is read only if the whole picture → data → url path
						// exists.
						if (user.has("picture")) {
							if (user.getJSONObject("picture").has("data")) {
								if (user.getJSONObject("picture").getJSONObject("data").has("url")) {
									photoUrl = user.getJSONObject("picture").getJSONObject("data").getString("url");
								}
							}
						}

						if(gameController.getScreen() instanceof GameScreen2)
						{

							if(gameController.getScreen() instanceof GameScreen2)
							{
								GameScreen2 scr = (GameScreen2 )gameController.getScreen();

								// Finds the label named userName in the stats dialog and shows the
								// first name plus the surname initial, so lastName "Xy" gives
								// "X.". A null or one-character last name leaves only the first
								// name and a trailing space.
								if(scr.statsDialogGroup != null) {
									for (Actor child: scr.statsDialogGroup.getActors())
									{
										if(child.getName() != null)
											if(child.getName().equals("userName"))
											{
												Label nameLabel = (Label) child;
												String surnameInitial = "";
												if(lastName != null)
													if(lastName.length() > 1)
														surnameInitial = lastName.substring(0,1) + ".";
												nameLabel.setText(firstName + " " + surnameInitial);
												nameLabel.setVisible(true);
											}
									}
								}
							}
							
							if(photoUrl != null)
							{

								// The URL is stored on the game and loaded into the current
								// GameScreen2.
								gameController.pictureUrl = photoUrl;

								gameController.loadImage((GameScreen2) gameController.getScreen(), photoUrl);

							}
						}
						// Runs for any screen, while the label and photo updates above happen only
						// on GameScreen2.
						gameController.sendLogin(onlyServerCall, gameController.userId, socialId, firstName, photoUrl, PoolGame.LoginType.Facebook);
					} catch (Exception e) {
						e.printStackTrace();
						facebookLogout();
					}
				} else {
					facebookLogout();
				}
			}
		});


		Bundle parameters = new Bundle();
		// The response handler reads only id, first_name, last_name, email and picture.
		parameters.putString("fields", "id, first_name, last_name, email, name, picture");
		request.setParameters(parameters);
		request.executeAsync();
	}


	private void loadRewardedAd() {
		// LOADING is reported before each request is posted, so listeners see it again for every
		// id in the fallback chain.
		rewardedState = PlatformHandler.AdState.LOADING;
		if (statusListener != null) {
			statusListener.onAdStateChanged(rewardedState);
		}
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AdRequest adRequest = new AdRequest.Builder().build();
				RewardedAd.load(AndroidLauncher.this,currentUnitId3,
						adRequest, new RewardedAdLoadCallback() {
							@Override
							public void onAdFailedToLoad(LoadAdError loadAdError) {
								mRewardedAd = null;
								// Fall back to the next unit id; after the last one retry later with a growing delay
								if (currentUnitId3.equalsIgnoreCase(odulluUnitId3)) {
									currentUnitId3 = odulluUnitId1;
									loadRewardedAd();
								} else if (currentUnitId3.equalsIgnoreCase(odulluUnitId1)) {
									currentUnitId3 = odulluUnitId2;
									loadRewardedAd();
								}
								else {
									// NOT_FOUND is reported only after the third id in the chain
									// (odulluUnitId2) fails.
									rewardedState = PlatformHandler.AdState.NOT_FOUND;
									if (statusListener != null) {
										statusListener.onAdStateChanged(rewardedState);
									}

									rewardedRetryCount++;
									mRewardedAd = null;
									currentUnitId3 = odulluUnitId3;
									// The Timer calls retryRewardedLoad, which resets the id again
									// and reloads through the UI thread.
									new Timer().schedule(new TimerTask() {
										@Override
										public void run() {
											retryRewardedLoad();
										}
									}, retryDelayMs * rewardedRetryCount);

								}
							}

							@Override
							public void onAdLoaded(RewardedAd rewardedAd) {
								String uuid = UUID.randomUUID().toString();
								// Tags the load by unit: odulluUnitId3 gives ODULLU_U,
								// odulluUnitId1 gives ODULLU_Y, and the rest give ODULLU.
								if(currentUnitId3.equals(odulluUnitId3))
									gameController.adManager.track(uuid, PoolGame.AdType.ODULLU_U);
								else if(currentUnitId3.equals(odulluUnitId1))
									gameController.adManager.track(uuid, PoolGame.AdType.ODULLU_Y);
								else gameController.adManager.track(uuid, PoolGame.AdType.ODULLU);
								rewardedState = PlatformHandler.AdState.LOADED;
								if (statusListener != null) {
									statusListener.onAdStateChanged(rewardedState);
								}
								// The callback is attached before the ad is stored in mRewardedAd,
								// so setShowCallback only ever shows an ad that has it.
								rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
									@Override
									public void onAdShowedFullScreenContent() {
									}

									@Override
									public void onAdFailedToShowFullScreenContent(AdError adError) {
									}

									@Override
									public void onAdDismissedFullScreenContent() {
										// After a dismissal the next load starts again from the
										// first rewarded id.
										mRewardedAd = null;
										currentUnitId3 = odulluUnitId3;
										loadRewardedAd();
									}
								});
								mRewardedAd = rewardedAd;
							}
						});
			}
		});
	}


	/**
	 * Unlike the banner there is no early return, so each call issues a new request. The chain
	 * runs geciUnitId3, then geciUnitId1, then geciUnitId2.
	 */
	private void loadInterstitialAd() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AdRequest adRequest = new AdRequest.Builder().build();
				InterstitialAd.load(AndroidLauncher.this,currentUnitId2, adRequest,
						new InterstitialAdLoadCallback() {
							@Override
							public void onAdLoaded(InterstitialAd ad) {
								Log.d("AndroidLauncher-Ads", "InterstitialAd onAdLoaded");
								String uuid = UUID.randomUUID().toString();
								if(currentUnitId2.equals(geciUnitId3))
									gameController.adManager.track(uuid, PoolGame.AdType.GECIS_U);
								else if(currentUnitId2.equals(geciUnitId1))
									gameController.adManager.track(uuid, PoolGame.AdType.GECIS_Y);
								else gameController.adManager.track(uuid, PoolGame.AdType.GECIS);
								// Passes true only when the ad came from geciUnitId3, the first id
								// in the chain.
								gameController.setBannerHidden(currentUnitId2.equals(geciUnitId3));
								interstitialAd = ad;
								interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
									@Override
									public void onAdDismissedFullScreenContent() {
										Log.d("TAG", "The ad was dismissed.");
										// Clearing the field and reloading from the first id is
										// how the next interstitial becomes ready.
										interstitialAd = null;
										currentUnitId2 = geciUnitId3;
										loadInterstitialAd();
									}

									@Override
									public void onAdFailedToShowFullScreenContent(AdError adError) {
										// A failure to show is only logged, and the ad stays in
										// interstitialAd.
										Log.d("TAG", "The ad failed to show.");
									}

									@Override
									public void onAdShowedFullScreenContent() {
									}
								});
							}
							@Override
							public void onAdFailedToLoad(LoadAdError loadAdError) {

								interstitialAd = null;
								// Fall back to the next unit id; after the last one retry later with a growing delay
								if(currentUnitId2.equals(geciUnitId3)) {
									currentUnitId2 = geciUnitId1;
									loadInterstitialAd();
								}
								else if(currentUnitId2.equals(geciUnitId1)) {
									currentUnitId2 = geciUnitId2;
									loadInterstitialAd();
								}
								else {

									// The delay grows with each exhausted chain: 30 s, then 60 s,
									// then 90 s.
									interstitialRetryCount++;
									currentUnitId2 = geciUnitId3;
									interstitialAd = null;
									new Timer().schedule(new TimerTask() {
										@Override
										public void run() {
											loadInterstitialAd();
										}
									}, retryDelayMs * interstitialRetryCount);

								}
							}
						});
			}
		});
	}

	@Override
	public Pixmap decodeData(String data){
		byte[] decodedBytes = decodeBase64(data.replace("ekokeko", ""));
		return new Pixmap(decodedBytes, 0, decodedBytes.length);
	}
}
