/*
 * The libGDX game entry point: create loads fonts, sounds, dice rolls, locale resources and the
 * "oyun-data.txt" preferences, then opens either a saved game or the menu screen. The player's
 * score, coins and diamonds live in fields mirrored into those preferences and are synced with a
 * server by POSTing JSON to baseUrl endpoints, with each response handler wrapped in
 * RenderThreadListener and updating the GameScreen2 labels. sendLogin sets userId and token, which
 * the later score and purchase requests carry. Score posts that cannot be sent are queued under
 * "kaydedilmedi" and failed cue purchases under "istakaAlinamadi", and both queues are replayed
 * after a login response. Remote images are fetched by ImageDownloader and cached, keyed by URL,
 * as circular textures.
 */
package com.cyvaren.pool;

import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.cyvaren.pool.Rest.IstakaSatinal;
import com.cyvaren.pool.Rest.LoginBean;
import com.cyvaren.pool.Rest.ScoreBean;
import com.cyvaren.pool.Rest.TopBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import ads.AdManager;

import app.pool.screen.GameScreen;
import app.pool.screen.GameScreen2;

import game.core.ButtonEffects;
import game.core.ItemInfo;
import game.core.TextureCache;

import notification.NotificationService;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;

import platform.PlatformHandler;
import platform.AuthHandler;
import platform.ImageCallback;
import platform.PurchaseCallback;
import platform.ScoreCipher;
import platform.StorageService;

import com.badlogic.gdx.audio.Sound;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.JsonWriter;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.I18NBundle;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.async.AsyncExecutor;
import com.badlogic.gdx.utils.Align;

/**
 * Of the InputProcessor callbacks, only keyDown does any work. The others return false, so those
 * events are left unconsumed.
 */
public class PoolGame extends Game implements InputProcessor {
    private static String logTag = "GameService";
    public NotificationService notificationService;
    public Texture loginButtonImage;
    public Screen currentScreen;
    public StorageService storageService;
    public TextureCache assets;
    /**
     * Three copies of the same collision sound, all loaded in create and all released in dispose.
     */
    public ArrayList<Sound> collisionSounds = new ArrayList<>();
    public Sound sound;
    public Sound bantSound;
    public BitmapFont buttonFont;
    public BitmapFont font;
    public ItemInfo deviceInfo;
    /**
     * Each label is spelled exactly like its constant name. create and autoLogin rely on this when
     * they pass a stored label to LoginType.valueOf.
     */
    public enum LoginType {
        Guest("Guest"),
        Facebook("Facebook"),
        Apple("Apple"),
        Google("Google"),
        Select("Select");

        public final String label;

        private LoginType(String label) {
            this.label = label;
        }
    };
    private final String loginLabel = "Facebook Login";
    public final String appleUserIdKey = "apple_user_id";
    public final String firstNameKey = "first_name";
    public final String lastNameKey = "last_name";
    public final String emailKey = "email";
    public double scale = 1.0;
    public boolean bildirimDurusu = true;
    public ButtonEffects buttonEffects;
    /**
     * score, coins and diamonds are in-memory copies of the "puan", "goldCount" and "diamond"
     * preferences. Server responses in fetchScore and sendLogin overwrite them.
     */
    public int score;
    public int coins;
    public int diamonds;
    /**
     * Filled in create with 1000 pairs, and each pair holds two values from 1 to 6.
     */
    public ArrayList<ArrayList<Integer>> diceRolls = new ArrayList<ArrayList<Integer>>();
    public AdManager adManager;
    public I18NBundle bundle;
    /**
     * Keyed by image URL. ImageCacheTask writes to it and loadImage reads from it.
     */
    public Map<String, Texture> imageCache = new HashMap<String, Texture>();
    /**
     * Set when the out-of-money dialog cannot be shown at once, because the menu screen is not
     * current or its stats dialog is open.
     */
    public boolean showOutOfMoney = false;
    public boolean returnedFromGame;
    public boolean autoLoginAttempted = false;
    public boolean socialLogin = false;
    /**
     * Restored in create from the "authType" preference and changed by sendLogin and logout.
     */
    public LoginType girisTipi = LoginType.Guest;
    public String userName = "";
    public String localeDir;
    public String languageCode;
    /**
     * Read from the pool.baseUrl system property, with a built-in default. Each request appends
     * either "gameservis" or "login" to it.
     */
    public String baseUrl = System.getProperty("pool.baseUrl", "https://api.poolgame.example/OnlineGame/api/");
    public String girisAdi;
    public boolean ses = true;
    public String userId;
    public AuthHandler authHandler;
    AsyncExecutor recentTextures = new AsyncExecutor(10);
    public String pictureUrl;
    private String appId = "YOUR_APP_ID";
    /**
     * Its key is set in create. It encodes the coin, diamond, score and date strings placed in
     * outgoing ScoreBeans.
     */
    private ScoreCipher scoreCipher = new ScoreCipher();
    /**
     * Null until a login response supplies it. While it is null, addScore queues scores locally
     * instead of posting them.
     */
    public String token;
    private boolean bannerHidden = false;
    public Preferences userInfoPrefs;
    public Preferences prefs;
    public PlatformHandler platform;
    public boolean adsInitialized = false;
    public HashMap<String, AdType> adTypes = new HashMap<String, AdType>();

    /**
     * Only stores its collaborators. prefs, assets, the sounds and the fonts stay null until
     * create runs, so no other method can be used before create.
     */
    public PoolGame(ItemInfo deviceInfo, PlatformHandler reklam, StorageService storageService,
                    AuthHandler authHandler, NotificationService bildirim, double scale) {
        platform = reklam;
        this.deviceInfo = deviceInfo;
        this.storageService = storageService;
        this.authHandler = authHandler;
        this.notificationService = bildirim;
        this.scale = scale;
    }
    @Override
    public void dispose() {
        // Game.dispose hides the current screen first. The texture cache and every sound are then
        // released.
        super.dispose();
        assets.dispose();
        sound.dispose();
        for (int i = 0; i < collisionSounds.size(); i++) {
            collisionSounds.get(i).dispose();
        }
        bantSound.dispose();
    }

    @Override
    public void create() {
        // The ad manager is built first, with a reference back to this game.
        adManager = new AdManager(this);
        // Font üretimi
        FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
        FreeTypeFontGenerator fontData = new FreeTypeFontGenerator(Gdx.files.internal("fonts/Filson.ttf"));
        // With incremental set, glyphs are rendered when first drawn, which needs the generator
        // kept alive. Neither generator is disposed here.
        parameter.incremental = true;
        parameter.shadowColor = Color.BLACK;
        parameter.shadowOffsetX = 15 ;
        parameter.shadowOffsetY = 15 ;
        parameter.size = 200;
        parameter.hinting = FreeTypeFontGenerator.Hinting.None;
        parameter.magFilter = Texture.TextureFilter.Linear;
        parameter.minFilter = Texture.TextureFilter.Linear;
        buttonFont = fontData.generateFont(parameter);

        // The plain font uses the same size and filters but has no shadow. A fresh generator is
        // used for it.
        parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
        fontData = new FreeTypeFontGenerator(Gdx.files.internal("fonts/Filson.ttf"));
        parameter.incremental = true;
        parameter.size = 200;
        parameter.hinting = FreeTypeFontGenerator.Hinting.None;
        parameter.magFilter = Texture.TextureFilter.Linear;
        parameter.minFilter = Texture.TextureFilter.Linear;
        font = fontData.generateFont(parameter);
        assets = new TextureCache(this);
        // Ses üretimi
        for (int i = 0; i < 3; i++ ){
            collisionSounds.add( Gdx.audio.newSound(Gdx.files.internal("collision.mp3")) );
        }
         sound =
                Gdx.audio.newSound(Gdx.files.internal("ball_push.wav"));
         bantSound =
                Gdx.audio.newSound(Gdx.files.internal("bant.mp3"));
        Random r = new Random();
        // nextInt(6) returns 0 to 5, so adding 1 gives a die face from 1 to 6. Each loop appends
        // one two-element list holding the pair.
        for (int i = 0; i < 1000; i++){
            int zar1 = r.nextInt(6) + 1;
            int zar2 = r.nextInt(6) + 1;
            diceRolls.add(new ArrayList<Integer>());
            diceRolls.get(diceRolls.size() - 1).add(zar1);
            diceRolls.get(diceRolls.size() - 1).add(zar2);
        }
        FileHandle globalDilFile = Gdx.files.internal("GlobalDil");
        Locale locale = Locale.getDefault();
        // Messages come from the internal "GlobalDil" bundle for the device's default locale.
        bundle = I18NBundle.createBundle(globalDilFile, locale);
        // A Turkish locale selects the "tr/" directory, language code and sign-out image. Any
        // other language falls back to the English ones.
        if (locale.getLanguage().equalsIgnoreCase("tr")) {
            localeDir = "tr/";
            languageCode = "tr";
            appleSignOutImage = new Texture(Gdx.files.internal("images/tr_apple_sign_out.png"));
        } else {
            localeDir = "en/";
            languageCode = "en";
            appleSignOutImage = new Texture(Gdx.files.internal("images/en_apple_sign_out.png"));
        }
        buttonEffects = new ButtonEffects();

        // Catching BACK and MENU keeps the operating system from acting on these keys, so keyDown
        // sees BACK instead.
        Gdx.input.setCatchKey(Input.Keys.BACK, true);
        Gdx.input.setCatchKey(Input.Keys.MENU, true);
        // Ayarları yükle
        prefs = Gdx.app.getPreferences("oyun-data.txt");
        // Runs only when "ilk giris" is unset. That flag is written true inside the block, so the
        // defaults are set once per install.
        if (!prefs.getBoolean("ilk giris", false)){
            Calendar now = Calendar.getInstance();
            // Calendar.MONTH counts from zero, so January is 0, February is 1 and December is 11.
            // In these three months a fresh install starts with "masa" and "pulKategori" set to 4.
            int month = now.get(Calendar.MONTH); // Note: zero based!
            if (month == Calendar.JANUARY || month == Calendar.FEBRUARY || month == Calendar.DECEMBER){
                prefs.putInteger("masa", 4 );
                prefs.putInteger("pulKategori", 4 );
            }

            // A random UUID is 36 characters, or 32 hex digits once its four dashes are removed.
            // The first 16 are kept as this install's device key.
            prefs.putString("deviceKey", UUID.randomUUID().toString().replace("-", "")
                    .substring(0, 16));

            prefs.putString("Oyuncu1isim", "Oyuncu1");
            prefs.putString("Oyuncu2isim", "Oyuncu2");
            prefs.putString("Oyuncu3isim", "Oyuncu3");
            prefs.putString("Oyuncu4isim", "Siz");
            prefs.putBoolean("katlamali", false);
            prefs.putBoolean("yardimli", true);
            prefs.putBoolean("ilk giris", true);
            prefs.putBoolean("per_surukle", true);
            prefs.putBoolean("sound", true);
            prefs.putInteger("muzik", 3);
            prefs.putInteger("hiz", 3);
            prefs.putBoolean("cue0", true);
            addGold(1000);
            prefs.flush();
        }

        // Keys that are missing read as 0.
        score = prefs.getInteger("puan");
        coins = prefs.getInteger("goldCount");
        diamonds = prefs.getInteger("diamond");
        // Any stored "masa" above 4 is reset to 0 and saved.
        if (prefs.getInteger("masa") > 4){
            prefs.putInteger("masa", 0);
            prefs.flush();
        }
        // The cipher key is the device id followed by the device key when the device id is
        // non-empty, and the device key alone otherwise.
        scoreCipher.key = deviceInfo.getDeviceId() != null && deviceInfo.getDeviceId().length() > 0
                ? deviceInfo.getDeviceId() + prefs.getString("deviceKey") : prefs.getString("deviceKey");

        userId = prefs.getString("userId");

        // The default is the Guest label. A stored value that matches no constant makes valueOf
        // throw IllegalArgumentException.
        girisTipi = LoginType.valueOf(prefs.getString("authType", LoginType.Guest.label));

        Gdx.app.setLogLevel(Application.LOG_DEBUG);

        loginButtonImage = new Texture(Gdx.files.internal("images/giris_yap.png"));

        // A non-empty "savedGame" opens the game screen with no mode, a bet of 0 and table type 0.
        // Otherwise the menu opens.
        if ( prefs.getString("savedGame").length() > 0 ) {
            startGame(null, 0, 0);
        } else {
            showMenuScreen();
        }
    }

    /**
     * Returns false when pref is null, key is null or the key is absent. Otherwise it returns the
     * stored boolean.
     */
    public static boolean hasBooleanPref(JsonValue pref, String key) {
        return pref != null && key != null && pref.has(key)
                ? pref.getBoolean(key) : false;
    }

    /**
     * A null url is ignored. A cached texture is handed to the callback at once, on the calling
     * thread. Every other case starts a new thread running ImageDownloader, including a cached url
     * with a null callback, which downloads the image and caches it again.
     */
    public void loadImage(ImageCallback callback, String url) {
        Gdx.app.log("getImage:", "" + url);
        if (url == null) {
            return;
        }

        if (callback != null && imageCache.get(url) != null) {
            callback.onImageLoaded(imageCache.get(url));
        } else {
            Gdx.app.log("getImage", url);
            new Thread(new ImageDownloader(this, url, callback)).start();
        }
    }

    /**
     * Copies the pixels inside a circle into a new RGBA8888 pixmap of the same size. The circle is
     * centred at (r, r) and its radius r is half the shorter side; the rest of the top-left square
     * gets 0x000000. For 100x60, r is 30 and the loops cover the 60x60 square: (30,30) lies at
     * distance 0 and is copied, while (0,0) lies about 42.4 away and gets the fill value.
     */
    final Texture createCircularTexture(Pixmap pixmap) {
        int w = pixmap.getWidth(), h = pixmap.getHeight();
        final Pixmap output = new Pixmap(w, h, Pixmap.Format.RGBA8888);

        try {
            final int color = 0x000000;
            // For a square image the circle spans the whole pixmap.
            if (w == h) {
                final double r = w / 2f;

                for (int y = 0; y < h; y++) {
                    for (int x = 0; x < w; x++) {
                        final double dx = r - x, dy = r - y;
                        final double distance = Math.sqrt(dx * dx + dy * dy);
                        if (distance < r) {
                            output.drawPixel(x, y, pixmap.getPixel(x, y));
                        } else {
                            output.drawPixel(x, y, color);
                        }
                    }
                }
            } else {
                // r is half the shorter side, so the circle fits inside the square in the top-left
                // corner.
                double r = (w > h ? h : w) / 2f;

                // Taller than wide: the loops cover the w by w square at the top.
                if (h > w) {
                    for (int y = 0; y < w; y++) {
                        for (int x = 0; x < w; x++) {
                            final double dx = r - x, dy = r - y;
                            final double distance = Math.sqrt(dx * dx + dy * dy);
                            if (distance < r) {
                                output.drawPixel(x, y, pixmap.getPixel(x, y));
                            } else {
                                output.drawPixel(x, y, color);
                            }
                        }
                    }
                } else {
                    // Wider than tall: the loops cover the h by h square at the left.
                    for (int y = 0; y < h; y++) {
                        for (int x = 0; x < h; x++) {
                            final double dx = r - x, dy = r - y;
                            final double distance = Math.sqrt(dx * dx + dy * dy);
                            if (distance < r) {
                                output.drawPixel(x, y, pixmap.getPixel(x, y));
                            } else {
                                output.drawPixel(x, y, color);
                            }
                        }
                    }
                }
            }

            // Passing true builds mipmaps, which the MipMap minification filter below needs.
            final Texture texture = new Texture(output, true);

            // On iOS both filters are Nearest. Elsewhere minification uses mipmaps and
            // magnification uses Linear.
            if (Gdx.app.getType( ) == Application.ApplicationType.iOS) {
                texture.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
            } else {
                texture.setFilter(Texture.TextureFilter.MipMap, Texture.TextureFilter.Linear);
            }

            return texture;
        } finally {
            // The texture already holds its own copy of the pixels once it is constructed, so the
            // working pixmap is released even when a step above throws.
            if (!output.isDisposed()) {
                output.dispose();
            }
        }
    }

    /**
     * Needs a non-blank userId. It rebuilds the queued ScoreBeans from the "kaydedilmedi" JSON
     * array and sends them all in a single setScore request. Any parse error ends the method with
     * nothing sent and leaves the queue as it is, and an empty string counts as a parse error too.
     */
    private void uploadPendingScores() {
        if (userId == null || userId.trim().length() == 0) {
            return;
        }
        ArrayList<ScoreBean> scores = new ArrayList<ScoreBean>();
        JSONArray hafizadakiScorelar;
        try {
            hafizadakiScorelar = new JSONArray(prefs.getString("kaydedilmedi"));

            for (int i = 0; i < hafizadakiScorelar.length(); i++) {
                JSONObject hafizadakiScore =
                        new JSONObject(hafizadakiScorelar.get(i).toString());
                ScoreBean score = new ScoreBean();
                score.setScore(hafizadakiScore.getString("Score"));
                score.setDate(hafizadakiScore.getString("Date"));
                score.setDateKey(hafizadakiScore.getString("DateKey"));
                score.setComment(hafizadakiScore.getString("Comment"));

                // Only "Coin" is optional. org.json drops a key whose value was put as null, so
                // entries saved without a coin have no "Coin" field.
                if (hafizadakiScore.has("Coin")) {
                    score.setCoin(hafizadakiScore.getString("Coin"));
                }

                scores.add(score);
            }
        } catch (JSONException e) {
            return;
        }

        // The stored values are already cipher-encoded by addScore and are sent as they are.
        IstakaSatinal istakaSatinal = new IstakaSatinal();
        istakaSatinal.setToken(token);
        istakaSatinal.setChannel("setScore");
        istakaSatinal.setUserId(userId);
        istakaSatinal.setDeviceKind(deviceInfo.getDeviceKind( ));
        istakaSatinal.setAppId(appId);
        istakaSatinal.setDeviceKey(prefs.getString("deviceKey"));
        istakaSatinal.setScores(scores);
        istakaSatinal.setDeviceId(deviceInfo.getDeviceId());
        istakaSatinal.setAppVersion("" + deviceInfo.getAppVersion());

        // Android and iOS name their platform. Other application types leave it unset.
        switch (Gdx.app.getType()) {
            case Android:
                istakaSatinal.setPlatform("Android");
                break;
            case iOS:
                istakaSatinal.setPlatform("IOS");
                break;
            default:
                break;
        }

        Json serializer = new Json();
        serializer.setOutputType(JsonWriter.OutputType.json);
        String jsonData = serializer.toJson(istakaSatinal);

        Gdx.app.log(logTag, "hafizadakiPuanlariBas request");
        // The body is JSON, but it is sent with a text/plain content type, as in every request in
        // this class.
        Net.HttpRequest httpRequest = new Net.HttpRequest("POST");
        httpRequest.setUrl(baseUrl + "gameservis");
        httpRequest.setContent(jsonData);
        httpRequest.setHeader("Content-Type", "text/plain");

        // The queue is cleared only after the server reports success. A failure or a non-success
        // response keeps it for the next login.
        Gdx.net.sendHttpRequest(httpRequest, new RenderThreadListener(new Net.HttpResponseListener() {

            @Override
            public void handleHttpResponse(Net.HttpResponse httpResponse) {
                String result = httpResponse.getResultAsString();

                Gdx.app.log(logTag, "hafizadakiPuanlariBas response: " + result);
                // Does response success?
                try {
                    JSONObject jsonResult = new JSONObject(result);
                    if (jsonResult.getBoolean("success")) {
                        // Yes, clear / init the buffer
                        prefs.putString("kaydedilmedi", "");
                        prefs.flush();

                        // After a successful upload, balances are reloaded from the server.
                        fetchScore();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(Throwable t) {
                Gdx.app.log(logTag, "hafizadakiPuanlariBas failed: " + t.getMessage());
            }

            @Override
            public void cancelled() {
            }
        }));
    }
    /**
     * Appends {coin, diamond, comment, istaka} to the "istakaAlinamadi" JSON array and saves it. A
     * blank value starts a new array, and an unparsable one is replaced by a new array, so its old
     * entries are lost. The method returns true on every path, which buyCue's failed handler
     * checks before reporting success.
     */
    private boolean saveFailedPurchase(int coin, int diamond, String comment, int istakaId) {
        JSONArray failedPurchases;
        Gdx.app.log(logTag, "istakaAlinamadi");
        if (prefs.getString("istakaAlinamadi") == null ||
                (prefs.getString("istakaAlinamadi") != null &&
                        prefs.getString("istakaAlinamadi").trim().length() == 0)) {
            failedPurchases = new JSONArray();
        } else {
            try {
                failedPurchases = new JSONArray(prefs.getString("istakaAlinamadi"));
            } catch (JSONException e) {
                e.printStackTrace();
                failedPurchases = new JSONArray();
            }
        }

        try {
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("coin", coin);
            jsonObj.put("diamond", diamond);
            jsonObj.put("comment", comment);
            jsonObj.put("istaka", istakaId);
            failedPurchases.put(jsonObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Gdx.app.log(logTag, "istakaAlinamadi json: " + failedPurchases.toString());
        prefs.putString("istakaAlinamadi", failedPurchases.toString());
        prefs.flush();

        return true;
    }

    /**
     * Appends one score entry to the "kaydedilmedi" JSON array and saves it. A blank or unparsable
     * stored value starts a new array. Score, DateKey and Coin hold the cipher-encoded strings
     * from addScore, while Date holds the plain timestamp.
     */
    private void savePendingScore(ScoreBean score) {
        JSONArray hafizadakiScorelar;
        Gdx.app.log(logTag, "puanBasilmadi");
        if (prefs.getString("kaydedilmedi") != null &&
                prefs.getString("kaydedilmedi").trim().length() == 0) {
            hafizadakiScorelar = new JSONArray();
        } else {
            try {
                hafizadakiScorelar = new JSONArray(prefs.getString("kaydedilmedi"));
            } catch (JSONException e) {
                e.printStackTrace();
                hafizadakiScorelar = new JSONArray();
            }
        }

        try {
            JSONObject puanObj = new JSONObject();
            puanObj.put("Score", score.getScore());
            puanObj.put("Date", score.getDate());
            puanObj.put("DateKey", score.getDateKey());
            puanObj.put("Comment", score.getComment());
            puanObj.put("Coin", score.getCoin());
            hafizadakiScorelar.put(puanObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        prefs.putString("kaydedilmedi", hafizadakiScorelar.toString());
        prefs.flush();
    }

    /**
     * Resends each stored failed purchase through buyCue with no callback, removing entries from
     * the local array as they go, then writes back whatever is left. A purchase that fails again
     * is appended anew by buyCue's failed handler once that request completes.
     */
    private void retryFailedPurchases() {
        JSONArray failedPurchases = null;
        JSONObject purchase;

        if (prefs.getString("istakaAlinamadi") == null ||
                (prefs.getString("istakaAlinamadi") != null &&
                        prefs.getString("istakaAlinamadi").trim().length() <= 0)) {
            return;
        }

        try {
            failedPurchases = new JSONArray(prefs.getString("istakaAlinamadi"));
            for (int i = 0; i < failedPurchases.length(); i++) {
                purchase = failedPurchases.getJSONObject(i);
                buyCue(purchase.getInt("coin"),
                        purchase.getInt("diamond"),
                        purchase.getString("comment"),
                        purchase.getInt("istaka"), null);
                // i-- keeps the entry that moves into slot i from being skipped.
                failedPurchases.remove(i--);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // After a full pass this writes an empty array. If a JSONException stopped the loop
        // partway, the entries not yet resent are kept.
        prefs.putString("istakaAlinamadi", failedPurchases.toString());
        prefs.flush();
    }

    /**
     * Requests the player's balances on the getScore channel with a two-second timeout. The reply
     * replaces score, coins and diamonds, both in memory and in prefs, and refreshes the menu
     * labels.
     */
    private void fetchScore() {
        IstakaSatinal istakaSatinal = new IstakaSatinal();
        istakaSatinal.setChannel("getScore");
        istakaSatinal.setToken(token);
        istakaSatinal.setUserId(userId);
        istakaSatinal.setDeviceKind(deviceInfo.getDeviceKind( ));
        istakaSatinal.setAppId(appId);
        switch (Gdx.app.getType()) {
            case Android:
                istakaSatinal.setPlatform("Android");
                break;
            case iOS:
                istakaSatinal.setPlatform("IOS");
                break;
            default:
                break;
        }

        Json serializer = new Json();
        serializer.setOutputType(JsonWriter.OutputType.json);
        String puanRequest = serializer.toJson(istakaSatinal);
        Net.HttpRequest httpRequest = new Net.HttpRequest("POST");
        httpRequest.setTimeOut(2000);
        httpRequest.setUrl(baseUrl + "gameservis");
        httpRequest.setContent(puanRequest);
        httpRequest.setHeader("Content-Type", "text/plain");

        Gdx.net.sendHttpRequest(httpRequest, new RenderThreadListener(new Net.HttpResponseListener() {

            @Override
            public void handleHttpResponse(Net.HttpResponse httpResponse) {
                String result = httpResponse.getResultAsString();
                Gdx.app.debug("!!!HTTP POST get puan", " handleHttpResponse : " + result);

                try {
                    JSONObject jsonResult = new JSONObject(result);
                    // getInt throws when a key is missing. Fields assigned before that keep their
                    // new values, but prefs are not saved: a reply without "diamond" updates score
                    // and coins only in memory.
                    score = jsonResult.getInt("score");
                    coins = jsonResult.getInt("coin");
                    diamonds = jsonResult.getInt("diamond");
                    prefs.putInteger("puan", score);
                    prefs.putInteger("goldCount", coins);
                    prefs.putInteger("diamond", diamonds);
                    prefs.flush();
                    if ( currentScreen instanceof GameScreen2 && ((GameScreen2) currentScreen).moneyLabel != null ) {
                        ((GameScreen2) currentScreen).moneyLabel.setText(formatCoins( coins ));
                    }

                    if ( currentScreen instanceof GameScreen2 && ((GameScreen2) currentScreen).scoreLabel != null ) {
                        ((GameScreen2) currentScreen).scoreLabel.setText("" + score);
                    }
                }

                catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(Throwable t) {
                Gdx.app.debug("!!!HTTP POST", "failed: " + t.getMessage());
            }

            @Override
            public void cancelled() {
            }
        }));

    }
    /**
     * Buys cue istakaId on the temaIslem channel. The coin and diamond costs go out
     * cipher-encoded, together with a timestamp and its encoded key. Nothing is deducted before
     * the reply arrives. Success deducts and saves the costs and reports true. A non-success or
     * unparsable reply reports false. A network failure deducts locally, queues the purchase for
     * retryFailedPurchases and reports true. done may be null.
     */
    public void buyCue(final int coin, final int diamond, final String comment, int istakaId,
                         final PurchaseCallback done) {
        IstakaSatinal istakaSatinal = new IstakaSatinal();
        istakaSatinal.setToken(token);
        istakaSatinal.setChannel("temaIslem");
        istakaSatinal.setUserId(userId);
        istakaSatinal.setDeviceKind(deviceInfo.getDeviceKind( ));
        istakaSatinal.setAppId(appId);
        istakaSatinal.setDeviceKey(prefs.getString("deviceKey"));
        istakaSatinal.setTemaId(istakaId);
        istakaSatinal.setDeviceId(deviceInfo.getDeviceId());
        istakaSatinal.setAppVersion("" + Gdx.app.getVersion() );

        switch (Gdx.app.getType()) {
            case Android:
                istakaSatinal.setPlatform("Android");
                break;
            case iOS:
                istakaSatinal.setPlatform("IOS");
                break;
            default:
                break;
        }

        ScoreBean scoreBean = new ScoreBean();
        scoreBean.setCoin(scoreCipher.encode(String.valueOf(coin)));
        scoreBean.setDiamond(scoreCipher.encode(String.valueOf(diamond)));
        // Date keys are made by encoding the formatted timestamp, as in addScore.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        Calendar cal = Calendar.getInstance();
        String dateStr = sdf.format(cal.getTime());
        scoreBean.setDate(dateStr);
        scoreBean.setDateKey(scoreCipher.encode(dateStr) );
        scoreBean.setComment(comment);

        istakaSatinal.getScores().add(scoreBean);
        Json serializer = new Json();
        serializer.setOutputType(JsonWriter.OutputType.json);
        String istakaSatinalRequest = serializer.toJson(istakaSatinal);
        Gdx.app.log(logTag, "httpRequest istakaSatinAl");
        Net.HttpRequest httpRequest = new Net.HttpRequest("POST");
        // Purchases and score posts wait up to ten seconds. fetchScore and sendLogin wait two and
        // fetchTopScores waits five.
        httpRequest.setTimeOut(10000);
        httpRequest.setUrl(baseUrl + "gameservis");
        httpRequest.setContent(istakaSatinalRequest);
        httpRequest.setHeader("Content-Type", "text/plain");

        Gdx.net.sendHttpRequest(httpRequest, new RenderThreadListener(new Net.HttpResponseListener() {

            @Override
            public void handleHttpResponse(Net.HttpResponse httpResponse) {
                String result = httpResponse.getResultAsString();
                Gdx.app.debug(logTag, "httpResponse istakaSatinAl: " + result);
                // The spinner is removed and the menu input restored before the reply is parsed,
                // so every reply unlocks the screen. The menu screen must still be current,
                // because setMainInput is reached through an unchecked cast.
                if ( currentScreen instanceof GameScreen2 && ((GameScreen2) currentScreen).spinnerGroup != null ) {
                    ((GameScreen2) currentScreen).spinnerGroup.dispose();
                }
                ((GameScreen2) currentScreen).setMainInput();
                try {
                    JSONObject jsonResult = new JSONObject(result);
                    if (jsonResult.getBoolean("success")) {

                        // The costs are subtracted from the current balances and saved. For coins
                        // 1500 and a cost of 200, coins becomes 1300.
                        coins -= coin;
                        diamonds -= diamond;
                        prefs.putInteger("goldCount", coins);
                        prefs.putInteger("diamond", diamonds);
                        prefs.flush();
                        if ( currentScreen instanceof GameScreen2 ) {
                            ((GameScreen2) currentScreen).moneyLabel.setText(formatCoins( coins ));
                        }
                        if (done != null) {
                            done.onResult(true, istakaId);
                        }
                    } else {
                        if (done != null) {
                            done.onResult(false, istakaId);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (done != null) {
                        done.onResult(false, istakaId);
                    }
                }
            }

            @Override
            public void failed(Throwable t) {
                // Same unlocking as on a reply, with the same need for the menu screen to be
                // current.
                if ( currentScreen instanceof GameScreen2 && ((GameScreen2) currentScreen).spinnerGroup != null ) {
                    ((GameScreen2) currentScreen).spinnerGroup.dispose();
                }
                ((GameScreen2) currentScreen).setMainInput();
                Gdx.app.debug(logTag, "failed istakaSatinAl: " + t.getMessage());
                coins -= coin;
                diamonds -= diamond;
                prefs.putInteger("goldCount", coins);
                prefs.putInteger("diamond", diamonds);
                prefs.flush();
                if ( currentScreen instanceof GameScreen2 ) {
                    ((GameScreen2) currentScreen).moneyLabel.setText(formatCoins( coins ));
                }

                // saveFailedPurchase always returns true, so done, when present, is told the
                // purchase succeeded.
                if (saveFailedPurchase(coin, diamond, comment, istakaId) && done != null) {
                    done.onResult(true, istakaId);
                }
            }

            @Override
            public void cancelled() {
            }
        }));
    }

    /**
     * Adds the reward to the stored balance and then records it through addScore, which adds it to
     * the coins field and saves that field. For 200 stored and held, addGold(1000) stores 1200 and
     * addScore then sets coins to 1200. Without a userId, addScore returns early, leaving the
     * stored value ahead of the field.
     */
    public void addGold(int coins) {
        // The reward is added to the stored balance rather than stored as the balance.
        prefs.putInteger("goldCount", prefs.getInteger("goldCount") + coins);
        prefs.flush();

        // A reward of exactly 5000 is labelled "Video İzledi". Every other amount is labelled
        // "Reklam".
        if (coins == 5000) {
            addScore(0, "Video İzledi", coins, true, false);
        } else {
            addScore(0, "Reklam", coins, true, false);
        }
    }

    /**
     * Does nothing without a userId. With skor set, it adds score and coin to the fields and saves
     * them. It then posts one setScore entry with the score, coin and date key cipher-encoded. The
     * entry is queued for uploadPendingScores when there is no token, and again when the post
     * fails or the reply is not a success. The score parameter shadows the field, which is reached
     * as this.score.
     */
    public void addScore(final int score, String comment, int coin, boolean skor, boolean minusScore) {
        System.out.println("puanEkle: , coin: " + coin + " " + comment);
        if (userId == null || userId.trim().length() == 0) {
            return;
        }
        if (skor) {
            this.score += score;
            coins += coin;
            prefs.putInteger("puan", this.score);
            prefs.putInteger("goldCount", coins);
            prefs.flush();
            // The out-of-money prompt appears only for losses, once coins drop below 1000. It is
            // posted to the next frame when the menu screen is current with no stats dialog open;
            // otherwise the flag defers it.
            if (minusScore && coins < 1000) {
                if ( currentScreen instanceof GameScreen2 && ((GameScreen2) currentScreen).statsDialogGroup == null ) {
                    Gdx.app.postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            ((GameScreen2) currentScreen).showOutOfMoneyDialog();
                        }
                    });
                } else {
                    showOutOfMoney = true;
                }
            }
            if ( currentScreen instanceof GameScreen2 && ((GameScreen2) currentScreen).moneyLabel != null ) {
                ((GameScreen2) currentScreen).moneyLabel.setText(formatCoins( coins ));
            }
            if ( currentScreen instanceof GameScreen2 && ((GameScreen2) currentScreen).scoreLabel != null ) {
                ((GameScreen2) currentScreen).scoreLabel.setText("" + this.score);
            }
        }
        if ( currentScreen instanceof GameScreen2 ) {
            ((GameScreen2) currentScreen).moneyLabel.setText(formatCoins(coins));
        }

        if ( currentScreen instanceof GameScreen2 ) {
            ((GameScreen2) currentScreen).scoreLabel.setText("" + this.score);
        }

        IstakaSatinal istakaSatinal = new IstakaSatinal();
        istakaSatinal.setToken(token);
        istakaSatinal.setChannel("setScore");
        istakaSatinal.setUserId(userId);
        istakaSatinal.setDeviceKind(deviceInfo.getDeviceKind( ));
        istakaSatinal.setAppId(appId);
        istakaSatinal.setDeviceKey(prefs.getString("deviceKey"));
        istakaSatinal.setDeviceId(deviceInfo.getDeviceId());
        istakaSatinal.setAppVersion("" + deviceInfo.getAppVersion());

        switch (Gdx.app.getType()) {
            case Android:
                istakaSatinal.setPlatform("Android");
                break;
            case iOS:
                istakaSatinal.setPlatform("IOS");
                break;
            default:
                break;
        }

        final ScoreBean scoreBean = new ScoreBean();
        scoreBean.setScore(scoreCipher.encode(String.valueOf(score)));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        Calendar cal = Calendar.getInstance();
        String dateStr = sdf.format(cal.getTime());
        scoreBean.setDate(dateStr);
        scoreBean.setDateKey(scoreCipher.encode(dateStr));
        scoreBean.setComment(comment);
        scoreBean.setCoin(scoreCipher.encode(String.valueOf(coin)));

        istakaSatinal.getScores().add(scoreBean);

        // A null token means no login reply has arrived yet, so the entry waits in the queue.
        if (token == null) {
            savePendingScore(scoreBean);
            return;
        }

        Json serializer = new Json();
        serializer.setOutputType(JsonWriter.OutputType.json);
        String puanRequest = serializer.toJson(istakaSatinal);
        Gdx.app.log(logTag, "puanEkle request");
        Net.HttpRequest httpRequest = new Net.HttpRequest("POST");
        httpRequest.setTimeOut(10000);
        httpRequest.setUrl(baseUrl + "gameservis");
        httpRequest.setContent(puanRequest);
        httpRequest.setHeader("Content-Type", "text/plain");

        Gdx.net.sendHttpRequest(httpRequest, new RenderThreadListener(new Net.HttpResponseListener() {
            @Override
            public void handleHttpResponse(Net.HttpResponse httpResponse) {
                String result = httpResponse.getResultAsString();

                Gdx.app.log(logTag, "puanEkle response: " + result + ", goldCount: " + coins);

                try {
                    JSONObject jsonResult = new JSONObject(result);
                    if (!jsonResult.getBoolean("success")) {
                        savePendingScore(scoreBean);
                    }
                } catch (JSONException e) {
                    savePendingScore(scoreBean);
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(Throwable t) {
                Gdx.app.log(logTag, "puanEkle failed: " + t.getMessage());
                savePendingScore(scoreBean);
            }

            @Override
            public void cancelled() {
            }
        }));
    }

    /**
     * Values above 999999999 show as "∞". Millions show one truncated decimal: 1234567 gives 1 and
     * 234567 / 100000 = 2, so "1.2M". Thousands are truncated with no decimal, so 45999 gives
     * "45K". Values of 999 or less, and negatives, print as plain digits.
     */
    public String formatCoins(int coin) {
        String coinText = "" + coin;
        if ( coin > 999999999 ) {
            coinText = "∞";
        } else if ( coin > 999999 ) {
            coinText = "" + (coin / 1000000) + "."+ (coin % 1000000) / 100000 + "M";
        } else if ( coin > 999 ) {
            coinText = "" + (coin / 1000) + "K";
        }

        return coinText;
    }

    public void setBannerHidden(boolean bannerHidden) {
        this.bannerHidden = bannerHidden;
    }

    /**
     * Shows the loading view and clears the input processor until the reply arrives. It needs the
     * menu screen to be current, because of the cast here. A success hands the parsed list to
     * onTopListLoaded; a parse error or a network failure removes the spinner, restores input and
     * shows a toast.
     */
    public void fetchTopScores() {
        ((GameScreen2) currentScreen).showLoading();
        Gdx.input.setInputProcessor(null);

        IstakaSatinal istakaSatinal = new IstakaSatinal();
        istakaSatinal.setChannel("getTopScores");
        istakaSatinal.setToken(token);
        istakaSatinal.setUserId(userId);
        istakaSatinal.setAppId(appId);

        Json serializer = new Json();
        serializer.setOutputType(JsonWriter.OutputType.json);
        String request = serializer.toJson(istakaSatinal);

        Net.HttpRequest httpRequest = new Net.HttpRequest("POST");
        httpRequest.setTimeOut(5000);
        httpRequest.setUrl(baseUrl + "gameservis");
        httpRequest.setContent(request);
        httpRequest.setHeader("Content-Type", "text/plain");

        Gdx.app.log(logTag, "top score request");

        Gdx.net.sendHttpRequest(httpRequest, new RenderThreadListener(new Net.HttpResponseListener() {
            @Override
            public void handleHttpResponse(Net.HttpResponse httpResponse) {
                String result = httpResponse.getResultAsString();
                Gdx.app.log(logTag, "top score response: " + result);

                ArrayList<TopBean> topScores = new ArrayList<TopBean>();

                JSONObject jsonResult;
                try {
                    jsonResult = new JSONObject(result);
                    JSONArray scores = jsonResult.getJSONArray("scores");

                    // Each row becomes a TopBean built from name, fId, score and position. A
                    // missing key throws and takes the error path.
                    for (int i = 0; i < scores.length(); i++) {
                        TopBean entry = new TopBean();
                        entry.setAdi(scores.getJSONObject(i).getString("name"));
                        entry.setfId(scores.getJSONObject(i).getString("fId"));
                        entry.setPuani(scores.getJSONObject(i).getString("score"));
                        entry.setSirasi(scores.getJSONObject(i).getInt("position"));
                        topScores.add(entry);
                    }

                    ((GameScreen2) currentScreen).onTopListLoaded( topScores );

                } catch (JSONException e) {
                    System.out.println("JSONException e: " + e.getMessage());
                    ((GameScreen2) currentScreen).spinnerGroup.dispose();
                    ((GameScreen2) currentScreen).setMainInput();
                    ((GameScreen2) currentScreen).showToast("Bilgiler alınırken hata oluştu !", 1.0f);
                }
            }

            @Override
            public void failed(Throwable t) {
                Gdx.app.log(logTag, "top score failed: " + t.getMessage());
                ((GameScreen2) currentScreen).spinnerGroup.dispose();
                ((GameScreen2) currentScreen).setMainInput();
                ((GameScreen2) currentScreen).showToast("Bilgiler alınırken hata oluştu !", 1.0f);
            }

            @Override
            public void cancelled() {
            }
        }));
    }

    /**
     * Logs in through the "login" endpoint with a two-second timeout. tekrarGucelleme is passed as
     * the user check flag. Unlike the other requests, the serializer keeps its default output
     * type. After any parsable reply the pending scores are uploaded, the low-coin prompt is
     * checked and failed purchases are retried, whatever "status" holds.
     */
    public void sendLogin(final boolean tekrarGucelleme, final String userId, final String fId,
                          final String fName, final String fImage, final LoginType loginType) {
        LoginBean login = new LoginBean();
        login.setDeviceKind(deviceInfo.getDeviceKind( ));
        login.setUserId(userId);
        login.setAppVersion(deviceInfo.getAppVersion());
        login.setfId(fId);
        login.setfImage(fImage);
        login.setfName(fName);
        login.setDeviceId(deviceInfo.getDeviceId());
        login.setAppId(appId);
        login.setUserCheck(tekrarGucelleme);

        switch (Gdx.app.getType()) {
            case Android:
                login.setPlatform("Android");
                break;
            case iOS:
                login.setPlatform("iOS");
                break;
            default:
                break;
        }

        Json serializer = new Json();
        String loginRequest = serializer.toJson(login);
        Gdx.app.log(logTag, "login request: " + loginRequest);
        Net.HttpRequest httpRequest = new Net.HttpRequest("POST");
        httpRequest.setTimeOut(2000);
        httpRequest.setUrl(baseUrl + "login");
        httpRequest.setContent(loginRequest);
        httpRequest.setHeader("Content-Type", "text/plain");

        Gdx.net.sendHttpRequest(httpRequest, new RenderThreadListener(new Net.HttpResponseListener() {
            @Override
            public void handleHttpResponse(Net.HttpResponse httpResponse) {
                String result = httpResponse.getResultAsString();
                Gdx.app.log(logTag, "login response");

                JSONObject jsonResult;
                try {
                    jsonResult = new JSONObject( result );
                    if ( jsonResult.getBoolean("status") ) {
                        // A reply asking for an update only shows the update dialog when the menu
                        // is current. userId, token and the balances are left unchanged.
                        if ( jsonResult.getBoolean("update") ) {
                            if ( currentScreen instanceof GameScreen2 ) {
                                Gdx.app.postRunnable(new Runnable() {
                                    @Override
                                    public void run() {
                                        ((GameScreen2) currentScreen).showUpdateDialog();
                                    }
                                });

                            }
                        } else {
                            PoolGame.this.userId = jsonResult.getString("userId");
                            token          = jsonResult.getString("token");
                            // Runs once per install. The locally stored coins are moved to the
                            // server as an "OldCoins" entry: the stored value is zeroed and the
                            // flag set first, then addScore sends it with skor false, so the
                            // fields stay as they are. The token was just set, so the entry is
                            // posted at once; 750 stored coins go out as coin "750" and the stored
                            // value becomes 0.
                            if ( !prefs.getBoolean( "oldCoin", false ) ) {
                                int oldCoin = prefs.getInteger("goldCount");
                                prefs.putInteger("goldCount", 0).flush();
                                prefs.putBoolean("oldCoin", true).flush();
                                addScore(0, "OldCoins", oldCoin, false, false);
                            }
                            // Clears the ownership flags for cues 1 to 9. cue0 is left as it is,
                            // and it was set true on first run.
                            for ( int i = 1; i < 10; ++i ) {
                                prefs.putBoolean("cue" + i, false);
                            }
                            JSONArray cuelar = jsonResult.getJSONArray("temalar");
                            int cueId = prefs.getInteger("selectedCue", 0);
                            boolean selectExists = false;
                            // Marks every cue id the server lists as owned, including ids of 10
                            // and above. The selected cue is tracked so it can be checked below.
                            for (int j = 0; j < cuelar.length(); j++) {
                                prefs.putBoolean("cue" + cuelar.getInt(j), true);
                                if ( cueId == cuelar.getInt(j) ) {
                                    selectExists = true;
                                }
                            }

                            // A selected cue that the server no longer lists falls back to cue 0.
                            if ( !selectExists ) {
                                prefs.putInteger("selectedCue", 0);
                            }

                            prefs.flush();
                            coins          = jsonResult.getInt("coin");
                            score          = jsonResult.getInt("score");
                            // Guests take the server's name. The two social types checked below
                            // use fName when given, with the server's name as fallback.
                            if ( loginType == LoginType.Guest ) {
                                userName = jsonResult.getString("userName");
                            }
                            if ( loginType == LoginType.Facebook || loginType == LoginType.Apple ) {
                                socialLogin = true;
                                girisTipi = loginType;
                                userName = fName != null ? fName : jsonResult.getString("userName");
                                // The picture url, which the menu loads as the avatar.
                                pictureUrl     = fImage;
                                // Restyles the "userName" label in an open stats dialog. On a
                                // 1080-pixel-wide screen the label is 216 wide, 216 * 83 / 483 ≈
                                // 37.1 high, and its font scale is 1080 / 72 * 0.005 = 0.075.
                                if ( getScreen() instanceof GameScreen2 ) {
                                    Stage profileGroup = ((GameScreen2) getScreen()).statsDialogGroup;
                                    if ( profileGroup != null ) {
                                        for (Actor actor : profileGroup.getActors()) {
                                            if ( actor.getName() == null ) continue;

                                            if ( actor.getName().equals("userName") ) {
                                                if (actor instanceof Label ) {
                                                    Label label = ((Label) actor);
                                                    label.setText(userName);
                                                    label.setAlignment(Align.center);
                                                    label.setWidth(Gdx.graphics.getWidth() * 0.20f);
                                                    label.setHeight(label.getWidth() * 83f / 483f);
                                                    label.setAlignment(Align.center);
                                                    label.setFontScale(((Gdx.graphics.getWidth() / 72.0f)) * 0.005f, (Gdx.graphics.getWidth() / 72.0f) * 0.005f);
                                                    label.setX(Gdx.graphics.getWidth() * 0.20f);
                                                    label.setY(Gdx.graphics.getHeight() * 0.4f);
                                                    label.setVisible(true);
                                                }
                                            }
                                        }

                                    }
                                }
                            }

                            if ( currentScreen instanceof GameScreen2 && ((GameScreen2) currentScreen).moneyLabel != null ) {
                                ((GameScreen2) currentScreen).moneyLabel.setText(formatCoins( coins ));
                            }

                            if ( currentScreen instanceof GameScreen2 && ((GameScreen2) currentScreen).scoreLabel != null ) {
                                ((GameScreen2) currentScreen).scoreLabel.setText("" + score);
                            }

                            if ( currentScreen instanceof GameScreen2 && ((GameScreen2) currentScreen).playerNameLabel != null ) {
                                ((GameScreen2) currentScreen).playerNameLabel.setText( userName );
                            }

                            // diamonds is saved from its current field value, because this reply
                            // does not set it.
                            try {
                                prefs.putString("userId", PoolGame.this.userId);
                                prefs.putString("authType", loginType.label);
                                prefs.putBoolean("autosignin", true); // Set autosignin true
                                prefs.putString("Oyuncu4isim", PoolGame.this.userName);
                                prefs.putInteger("goldCount", coins);
                                prefs.putInteger("puan", score);
                                prefs.putInteger("diamond", diamonds);
                                prefs.flush();

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // uploadPendingScores still needs a userId, so after a reply with a false
                    // status it uses whatever id was held before.
                    if (prefs.getString("kaydedilmedi") != null &&
                        prefs.getString("kaydedilmedi").length() > 0) {
                        uploadPendingScores();
                    }
                    // If coins are low, prompt the reward dialog
                    if ( coins < 1000 ) {
                        // Same prompt rule as in addScore: shown on the next frame when possible,
                        // otherwise deferred through showOutOfMoney.
                        if ( currentScreen instanceof GameScreen2 && ((GameScreen2) currentScreen).statsDialogGroup == null) {
                            Gdx.app.postRunnable(new Runnable() {
                                @Override
                                public void run() {
                                    ((GameScreen2) currentScreen).showOutOfMoneyDialog();
                                }
                            });

                        } else {
                            showOutOfMoney = true;
                        }
                    }
                    // Failed istakaya bak
                    retryFailedPurchases();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // On a network failure only the low-coin prompt is checked, using the balance already
            // held.
            @Override
            public void failed(Throwable t) {
                Gdx.app.log(logTag, "login failed" + t.getMessage());
                if ( coins < 1000 ) {
                    if ( currentScreen instanceof GameScreen2 && ((GameScreen2) currentScreen).statsDialogGroup == null) {
                        Gdx.app.postRunnable(new Runnable() {
                            @Override
                            public void run() {
                                ((GameScreen2) currentScreen).showOutOfMoneyDialog();
                            }
                        });

                    } else {
                        showOutOfMoney = true;
                    }
                }
            }

            @Override
            public void cancelled() {
            }
        }));
    }

    /**
     * Set in create to the Turkish or the English image, matching the chosen locale.
     */
    public Texture appleSignOutImage;

    /**
     * Clears the login identity in memory and in prefs, resets the menu profile, and then sends a
     * guest login without a user id, the same request autoLogin sends when no id is stored.
     */
    public void logout() {
        socialLogin = false;
        userName = "";
        girisAdi = null;
        pictureUrl = null;
        girisTipi = LoginType.Guest;
        prefs.putString("authType", LoginType.Guest.label );
        prefs.putBoolean("autosignin", false ); // Set autosignin false
        prefs.putString("userId", "");
        prefs.putString("Oyuncu4isim", "Siz");
        prefs.flush();
        userId = null;
        this.resetGameScreen();
        sendLogin( false, null, null, null, null, LoginType.Guest );
    }

    /**
     * Shows the banner and an interstitial, then switches to a new GameScreen. Game.setScreen
     * hides the old screen and shows the new one.
     */
    public void startGame(String gameMode, int bet,
                          int tableType) {
        platform.setBannerVisible(true);
        platform.showInterstitial();
        currentScreen = new GameScreen(this, gameMode, bet, tableType);
        setScreen(currentScreen);
    }

    /**
     * Hides the banner and loads the "KullaniciBilgileri" prefs. The new menu screen is built
     * before the old current screen is disposed.
     */
    public void showMenuScreen() {
        platform.setBannerVisible(false);
        userInfoPrefs =  Gdx.app.getPreferences("KullaniciBilgileri");
        Screen gameScreen = new GameScreen2(this);
        if ( currentScreen != null ) {
            currentScreen.dispose();
        }
        currentScreen = gameScreen;
        setScreen(gameScreen);
    }

    /**
     * These InputProcessor callbacks ignore their events and return false.
     */
    @Override
    public boolean scrolled(float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    /**
     * A first BACK press sets exitPending for one second through a Timer task. A second press
     * inside that second takes the else branch. true is returned for every key, so each key press
     * is marked as handled.
     */
    @Override
    public boolean keyDown(int keycode) {
        if (keycode == Input.Keys.BACK) {
            if (!exitPending) {
                exitPending = true;

                Timer.schedule(new Timer.Task() {

                    @Override
                    public void run() {
                        exitPending = false;
                    }
                }, 1f);
            } else {
                boolean inGame = currentScreen instanceof GameScreen;
            }
        }

        return true;
    }

    /**
     * Set by the first BACK press and cleared by the timer one second later.
     */
    private boolean exitPending;

    @Override
    public boolean keyTyped(char key) {
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean touchCancelled(int x, int y, int pointer, int button) {
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    /**
     * With a stored userId, remembered sign-in and a non-guest auth type, the social login is
     * handed to authHandler. A stored userId otherwise leads to a guest login that sends the id
     * with the user check flag set. Without a stored id, a fresh guest login is sent.
     */
    public void autoLogin() {
        autoLoginAttempted = true;
        if ( userId != null && userId.length() != 0 ) {
            // The two-argument getString returns null only when "authType" was never stored.
            if ( prefs.getBoolean("autosignin", false )
                    && prefs.getString("authType", null) != null
                    && !prefs.getString("authType").equals(LoginType.Guest.label) ) {
                authHandler.onSocialLoginRequested(LoginType.valueOf(prefs.getString("authType")));
            } else {
                sendLogin(true, userId, null, null, null, LoginType.Guest);
            }
        } else {
            sendLogin(false, null, null, null, null, LoginType.Guest);
        }
    }

    public enum AdType {
        BANNER_U,
        BANNER_Y,
        BANNER,
        GECIS_U,
        GECIS_Y,
        GECIS,
        ODULLU_U,
        ODULLU_Y,
        ODULLU;
    }

    /**
     * Only the menu screen has a profile to reset. Any other screen is left unchanged.
     */
    public void resetGameScreen() {
        if ( currentScreen instanceof GameScreen2 ) {
            ((GameScreen2) currentScreen).resetProfile();
        }
    }

}
