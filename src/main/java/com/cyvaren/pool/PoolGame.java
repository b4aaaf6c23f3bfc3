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

import o1.h_2;
import o1.i_2;
import o1.n_2;
import o1.q_2;
import o1.r_2;

import platform.PlatformHandler;
import platform.AuthHandler;
import platform.ImageCallback;
import platform.PurchaseCallback;
import platform.ScoreCipher;
import platform.StorageService;

import s1.a_2;

import t2.g_2;

import v2.t_2;
import v2.u0_2;
import v2.u_2;

import w1.k_2;
import w1.m_2;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PoolGame extends h_2 implements n_2 {
    private static String logTag = "GameService";
    public NotificationService assetLoader;
    public m_2 loginButtonImage;
    public r_2 currentScreen;
    public StorageService storageService;
    public TextureCache assets;
    public ArrayList<a_2> collisionSounds = new ArrayList<>();
    public a_2 sound;
    public a_2 bantSound;
    public x1.b_2 buttonFont;
    public x1.b_2 font;
    public ItemInfo deviceInfo;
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
    public int score;
    public int coins;
    public int diamonds;
    public ArrayList<ArrayList<Integer>> diceRolls = new ArrayList<ArrayList<Integer>>();
    public AdManager bannerAds;
    public v2.m_2 bundle;
    public Map<String, m_2> imageCache = new HashMap<String, m_2>();
    public boolean showOutOfMoney = false;
    public boolean returnedFromGame;
    public boolean autoLoginAttempted = false;
    public boolean socialLogin = false;
    public LoginType girisTipi = LoginType.Guest;
    public String userName = "";
    public String localeDir;
    public String languageCode;
    public String baseUrl = System.getProperty("pool.baseUrl", "https://api.poolgame.example/OnlineGame/api/");
    public String girisAdi;
    public boolean ses = true;
    public String userId;
    public AuthHandler authHandler;
    w2.a_2 recentTextures = new w2.a_2(10);
    public String facebookId;
    private String appId = "YOUR_APP_ID";
    private ScoreCipher scoreCipher = new ScoreCipher();
    public String token;
    private boolean bannerHidden = false;
    public q_2 hs;
    public q_2 prefs;
    public PlatformHandler platform;
    public boolean adsInitialized = false;
    public HashMap<String, AdType> adTypes = new HashMap<String, AdType>();

    public PoolGame(ItemInfo deviceInfo, PlatformHandler reklam, StorageService storageService,
                    AuthHandler authHandler, NotificationService bildirim, double scale) {
        platform = reklam;
        this.deviceInfo = deviceInfo;
        this.storageService = storageService;
        this.authHandler = authHandler;
        this.assetLoader = bildirim;
        this.scale = scale;
    }
    @Override
    public void c() {
        super.c();
        assets.c();
        sound.c();
        for (int i = 0; i < collisionSounds.size(); i++) {
            collisionSounds.get(i).c();
        }
        bantSound.c();
    }

    @Override
    public void b() {
        bannerAds = new AdManager(this);
        // Font üretimi
        FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
        FreeTypeFontGenerator fontData = new FreeTypeFontGenerator(i_2.e.a("fonts/Filson.ttf"));
        parameter.A = true;
        parameter.m = w1.b_2.i;
        parameter.k = 15 ;
        parameter.l = 15 ;
        parameter.a = 200;
        parameter.c = FreeTypeFontGenerator.Hinting.None;
        parameter.z = m_2.b_2.Linear;
        parameter.y = m_2.b_2.Linear;
        buttonFont = fontData.generateFont(parameter);

        parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
        fontData = new FreeTypeFontGenerator(i_2.e.a("fonts/Filson.ttf"));
        parameter.A = true;
        parameter.a = 200;
        parameter.c = FreeTypeFontGenerator.Hinting.None;
        parameter.z = m_2.b_2.Linear;
        parameter.y = m_2.b_2.Linear;
        font = fontData.generateFont(parameter);
        assets = new TextureCache(this);
        // Ses üretimi
        for (int i = 0; i < 3; i++ ){
            collisionSounds.add( i_2.c.g(i_2.e.a("collision.mp3")) );
        }
         sound =
                i_2.c.g(i_2.e.a("ball_push.wav"));
         bantSound =
                i_2.c.g(i_2.e.a("bant.mp3"));
        Random r = new Random();
        for (int i = 0; i < 1000; i++){
            int zar1 = r.nextInt(6) + 1;
            int zar2 = r.nextInt(6) + 1;
            diceRolls.add(new ArrayList<Integer>());
            diceRolls.get(diceRolls.size() - 1).add(zar1);
            diceRolls.get(diceRolls.size() - 1).add(zar2);
        }
        v1.a_2 globalDilFile = i_2.e.a("GlobalDil");
        Locale locale = Locale.getDefault();
        bundle = v2.m_2.b(globalDilFile, locale);
        if (locale.getLanguage().equalsIgnoreCase("tr")) {
            localeDir = "tr/";
            languageCode = "tr";
            appleSignOutImage = new m_2(i_2.e.a("images/tr_apple_sign_out.png"));
        } else {
            localeDir = "en/";
            languageCode = "en";
            appleSignOutImage = new m_2(i_2.e.a("images/en_apple_sign_out.png"));
        }
        buttonEffects = new ButtonEffects();

        i_2.d.h(true);
        i_2.d.b(true);
        // Ayarları yükle
        prefs = i_2.a.x("oyun-data.txt");
        if (!prefs.getBoolean("ilk giris", false)){
            Calendar now = Calendar.getInstance();
            int month = now.get(Calendar.MONTH); // Note: zero based!
            if (month == 0 || month == 1 || month == 11){
                prefs.c("masa", 4 );
                prefs.c("pulKategori", 4 );
            }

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
            prefs.c("muzik", 3);
            prefs.c("hiz", 3);
            prefs.putBoolean("cue0", true);
            addGold(1000);
            prefs.flush();
        }

        score = prefs.e("puan");
        coins = prefs.e("goldCount");
        diamonds = prefs.e("diamond");
        if (prefs.e("masa") > 4){
            prefs.c("masa", 0);
            prefs.flush();
        }
        scoreCipher.key = deviceInfo.getDeviceId() != null && deviceInfo.getDeviceId().length() > 0
                ? deviceInfo.getDeviceId() + prefs.d("deviceKey") : prefs.d("deviceKey");

        userId = prefs.d("userId");

        girisTipi = LoginType.valueOf(prefs.getString("authType", LoginType.Guest.label));

        i_2.a.D(3);

        loginButtonImage = new m_2(i_2.e.a("images/giris_yap.png"));

        if ( prefs.d("savedGame").length() > 0 ) {
            startGame(null, 0, 0);
        } else {
            showMenuScreen();
        }
    }

    public static boolean hasBooleanPref(t_2 pref, String key) {
        return pref != null && key != null && pref.H(key)
                ? pref.z(key) : false;
    }

    public void loadImage(ImageCallback callback, String url) {
        i_2.a.b("getImage:", "" + url);
        if (url == null) {
            return;
        }

        if (callback != null && imageCache.get(url) != null) {
            callback.onImageLoaded(imageCache.get(url));
        } else {
            i_2.a.b("getImage", url);
            new Thread(new ImageDownloader(this, url, callback)).start();
        }
    }

    final m_2 createCircularTexture(k_2 pixmap) {
        int w = pixmap.T(), h = pixmap.Q();
        final k_2 output = new k_2(w, h, w1.k_2.c_2.RGBA8888);

        try {
            final int color = 0x000000;
            if (w == h) {
                final double r = w / 2f;

                for (int y = 0; y < h; y++) {
                    for (int x = 0; x < w; x++) {
                        final double dx = r - (double)x, dy = r - (double)y;
                        final double distance = Math.sqrt(dx * dx + dy * dy);
                        if (distance < r) {
                            output.f(x, y, pixmap.R(x, y));
                        } else {
                            output.f(x, y, color);
                        }
                    }
                }
            } else {
                double r = (w > h ? h : w) / 2f;

                if (h > w) {
                    for (int y = 0; y < w; y++) {
                        for (int x = 0; x < w; x++) {
                            final double dx = r - (double)x, dy = r - (double)y;
                            final double distance = Math.sqrt(dx * dx + dy * dy);
                            if (distance < r) {
                                output.f(x, y, pixmap.R(x, y));
                            } else {
                                output.f(x, y, color);
                            }
                        }
                    }
                } else {
                    for (int y = 0; y < h; y++) {
                        for (int x = 0; x < h; x++) {
                            final double dx = r - (double)x, dy = r - (double)y;
                            final double distance = Math.sqrt(dx * dx + dy * dy);
                            if (distance < r) {
                                output.f(x, y, pixmap.R(x, y));
                            } else {
                                output.f(x, y, color);
                            }
                        }
                    }
                }
            }

            final m_2 texture = new m_2(output, true);

            if (i_2.a.a( ) == o1.c_2.a_2.iOS) {
                texture.E(m_2.b_2.Nearest, m_2.b_2.Nearest);
            } else {
                texture.E(m_2.b_2.MipMap, m_2.b_2.Linear);
            }

            return texture;
        } finally {
            if (!output.U()) {
                output.c();
            }
        }
    }

    private void uploadPendingScores() {
        if (userId == null || userId.trim().length() == 0) {
            return;
        }
        ArrayList<ScoreBean> scores = new ArrayList<ScoreBean>();
        JSONArray hafizadakiScorelar;
        try {
            hafizadakiScorelar = new JSONArray(prefs.d("kaydedilmedi"));

            for (int i = 0; i < hafizadakiScorelar.length(); i++) {
                JSONObject hafizadakiScore =
                        new JSONObject(hafizadakiScorelar.get(i).toString());
                ScoreBean score = new ScoreBean();
                score.setScore(hafizadakiScore.getString("Score"));
                score.setDate(hafizadakiScore.getString("Date"));
                score.setDateKey(hafizadakiScore.getString("DateKey"));
                score.setComment(hafizadakiScore.getString("Comment"));

                if (hafizadakiScore.has("Coin")) {
                    score.setCoin(hafizadakiScore.getString("Coin"));
                }

                scores.add(score);
            }
        } catch (JSONException e) {
            return;
        }

        IstakaSatinal istakaSatinal = new IstakaSatinal();
        istakaSatinal.setToken(token);
        istakaSatinal.setChannel("setScore");
        istakaSatinal.setUserId(userId);
        istakaSatinal.setDeviceKind(deviceInfo.getDeviceKind( ));
        istakaSatinal.setAppId(appId);
        istakaSatinal.setDeviceKey(prefs.d("deviceKey"));
        istakaSatinal.setScores(scores);
        istakaSatinal.setDeviceId(deviceInfo.getDeviceId());
        istakaSatinal.setAppVersion("" + deviceInfo.getAppVersion());

        switch (i_2.a.a()) {
            case Android:
                istakaSatinal.setPlatform("Android");
                break;
            case iOS:
                istakaSatinal.setPlatform("IOS");
                break;
            default:
                break;
        }

        v2.r_2 serializer = new v2.r_2();
        serializer.r(u_2.c_2.json);
        String jsonData = serializer.x(istakaSatinal);

        i_2.a.b(logTag, "hafizadakiPuanlariBas request");
        o1.p_2.a_2 httpRequest = new o1.p_2.a_2("POST");
        httpRequest.k(baseUrl + "gameservis");
        httpRequest.h(jsonData);
        httpRequest.i("Content-Type", "text/plain");

        i_2.f.b(httpRequest, new o1.p_2.c_2() {

            @Override
            public void a(o1.p_2.b_2 httpResponse) {
                String result = httpResponse.a();

                i_2.a.b(logTag, "hafizadakiPuanlariBas response: " + result);
                // Does response success?
                try {
                    JSONObject jsonResult = new JSONObject(result);
                    if (jsonResult.getBoolean("success")) {
                        // Yes, clear / init the buffer
                        prefs.putString("kaydedilmedi", "");
                        prefs.flush();

                        fetchScore();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void b(Throwable t) {
                i_2.a.b(logTag, "hafizadakiPuanlariBas failed: " + t.getMessage());
            }
        });
    }
    private boolean saveFailedPurchase(int coin, int diamond, String comment, int istakaId) {
        JSONArray failedPurchases;
        i_2.a.b(logTag, "istakaAlinamadi");
        if (prefs.d("istakaAlinamadi") == null ||
                (prefs.d("istakaAlinamadi") != null &&
                        prefs.d("istakaAlinamadi").trim().length() == 0)) {
            failedPurchases = new JSONArray();
        } else {
            try {
                failedPurchases = new JSONArray(prefs.d("istakaAlinamadi"));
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

        i_2.a.b(logTag, "istakaAlinamadi json: " + failedPurchases.toString());
        prefs.putString("istakaAlinamadi", failedPurchases.toString());
        prefs.flush();

        return true;
    }

    private void savePendingScore(ScoreBean score) {
        JSONArray hafizadakiScorelar;
        i_2.a.b(logTag, "puanBasilmadi");
        if (prefs.d("kaydedilmedi") != null &&
                prefs.d("kaydedilmedi").trim().length() == 0) {
            hafizadakiScorelar = new JSONArray();
        } else {
            try {
                hafizadakiScorelar = new JSONArray(prefs.d("kaydedilmedi"));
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

    private void retryFailedPurchases() {
        JSONArray failedPurchases = null;
        JSONObject purchase;

        if (prefs.d("istakaAlinamadi") == null ||
                (prefs.d("istakaAlinamadi") != null &&
                        prefs.d("istakaAlinamadi").trim().length() <= 0)) {
            return;
        }

        try {
            failedPurchases = new JSONArray(prefs.d("istakaAlinamadi"));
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
        prefs.putString("istakaAlinamadi", failedPurchases.toString());
        prefs.flush();
    }

    private void fetchScore() {
        IstakaSatinal istakaSatinal = new IstakaSatinal();
        istakaSatinal.setChannel("getScore");
        istakaSatinal.setToken(token);
        istakaSatinal.setUserId(userId);
        istakaSatinal.setDeviceKind(deviceInfo.getDeviceKind( ));
        istakaSatinal.setAppId(appId);
        switch (i_2.a.a()) {
            case Android:
                istakaSatinal.setPlatform("Android");
                break;
            case iOS:
                istakaSatinal.setPlatform("IOS");
                break;
            default:
                break;
        }

        v2.r_2 serializer = new v2.r_2();
        serializer.r(u_2.c_2.json);
        String puanRequest = serializer.x(istakaSatinal);
        o1.p_2.a_2 httpRequest = new o1.p_2.a_2("POST");
        httpRequest.j(2000);
        httpRequest.k(baseUrl + "gameservis");
        httpRequest.h(puanRequest);
        httpRequest.i("Content-Type", "text/plain");

        i_2.f.b(httpRequest, new o1.p_2.c_2() {

            @Override
            public void a(o1.p_2.b_2 httpResponse) {
                String result = httpResponse.a();
                i_2.a.c("!!!HTTP POST get puan", " handleHttpResponse : " + result);

                try {
                    JSONObject jsonResult = new JSONObject(result);
                    score = jsonResult.getInt("score");
                    coins = jsonResult.getInt("coin");
                    diamonds = jsonResult.getInt("diamond");
                    prefs.c("puan", score);
                    prefs.c("goldCount", coins);
                    prefs.c("diamond", diamonds);
                    prefs.flush();
                    if ( currentScreen instanceof GameScreen2 && ((GameScreen2) currentScreen).moneyLabel != null ) {
                        ((GameScreen2) currentScreen).moneyLabel.I0(formatCoins( coins ));
                    }

                    if ( currentScreen instanceof GameScreen2 && ((GameScreen2) currentScreen).coinCountLabel != null ) {
                        ((GameScreen2) currentScreen).coinCountLabel.I0("" + score);
                    }
                }

                catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void b(Throwable t) {
                i_2.a.c("!!!HTTP POST", "failed: " + t.getMessage());
            }
        });

    }
    public void buyCue(final int coin, final int diamond, final String comment, int istakaId,
                         final PurchaseCallback done) {
        IstakaSatinal istakaSatinal = new IstakaSatinal();
        istakaSatinal.setToken(token);
        istakaSatinal.setChannel("temaIslem");
        istakaSatinal.setUserId(userId);
        istakaSatinal.setDeviceKind(deviceInfo.getDeviceKind( ));
        istakaSatinal.setAppId(appId);
        istakaSatinal.setDeviceKey(prefs.d("deviceKey"));
        istakaSatinal.setTemaId(istakaId);
        istakaSatinal.setDeviceId(deviceInfo.getDeviceId());
        istakaSatinal.setAppVersion("" + i_2.a.E() );

        switch (i_2.a.a()) {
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
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        Calendar cal = Calendar.getInstance();
        String dateStr = sdf.format(cal.getTime());
        scoreBean.setDate(dateStr);
        scoreBean.setDateKey(scoreCipher.encode(dateStr) );
        scoreBean.setComment(comment);

        istakaSatinal.getScores().add(scoreBean);
        v2.r_2 serializer = new v2.r_2();
        serializer.r(u_2.c_2.json);
        String istakaSatinalRequest = serializer.x(istakaSatinal);
        i_2.a.b(logTag, "httpRequest istakaSatinAl");
        o1.p_2.a_2 httpRequest = new o1.p_2.a_2("POST");
        httpRequest.j(10000);
        httpRequest.k(baseUrl + "gameservis");
        httpRequest.h(istakaSatinalRequest);
        httpRequest.i("Content-Type", "text/plain");

        i_2.f.b(httpRequest, new o1.p_2.c_2() {

            @Override
            public void a(o1.p_2.b_2 httpResponse) {
                String result = httpResponse.a();
                i_2.a.c(logTag, "httpResponse istakaSatinAl: " + result);
                if ( currentScreen instanceof GameScreen2 && ((GameScreen2) currentScreen).spinnerGroup != null ) {
                    ((GameScreen2) currentScreen).spinnerGroup.c();
                }
                ((GameScreen2) currentScreen).setMainInput();
                try {
                    JSONObject jsonResult = new JSONObject(result);
                    if (jsonResult.getBoolean("success")) {

                        coins -= coin;
                        diamonds -= diamond;
                        prefs.c("goldCount", coins);
                        prefs.c("diamond", diamonds);
                        prefs.flush();
                        if ( currentScreen instanceof GameScreen2 ) {
                            ((GameScreen2) currentScreen).moneyLabel.I0(formatCoins( coins ));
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
            public void b(Throwable t) {
                if ( currentScreen instanceof GameScreen2 && ((GameScreen2) currentScreen).spinnerGroup != null ) {
                    ((GameScreen2) currentScreen).spinnerGroup.c();
                }
                ((GameScreen2) currentScreen).setMainInput();
                i_2.a.c(logTag, "failed istakaSatinAl: " + t.getMessage());
                coins -= coin;
                diamonds -= diamond;
                prefs.c("goldCount", coins);
                prefs.c("diamond", diamonds);
                prefs.flush();
                if ( currentScreen instanceof GameScreen2 ) {
                    ((GameScreen2) currentScreen).moneyLabel.I0(formatCoins( coins ));
                }

                if (saveFailedPurchase(coin, diamond, comment, istakaId) && done != null) {
                    done.onResult(true, istakaId);
                }
            }
        });
    }

    public void addGold(int coins) {
        // The reward is added to the stored balance rather than stored as the balance.
        prefs.c("goldCount", prefs.e("goldCount") + coins);
        prefs.flush();

        if (coins == 5000) {
            addScore(0, "Video İzledi", coins, true, false);
        } else {
            addScore(0, "Reklam", coins, true, false);
        }
    }

    public void addScore(final int score, String comment, int coin, boolean skor, boolean minusScore) {
        System.out.println("puanEkle: , coin: " + coin + " " + comment);
        if (userId == null || userId.trim().length() == 0) {
            return;
        }
        if (skor) {
            this.score += score;
            coins += coin;
            prefs.c("puan", this.score);
            prefs.c("goldCount", coins);
            prefs.flush();
            if (minusScore && coins < 1000) {
                if ( currentScreen instanceof GameScreen2 && ((GameScreen2) currentScreen).statsDialogGroup == null ) {
                    i_2.a.y(new Runnable() {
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
                ((GameScreen2) currentScreen).moneyLabel.I0(formatCoins( coins ));
            }
            if ( currentScreen instanceof GameScreen2 && ((GameScreen2) currentScreen).coinCountLabel != null ) {
                ((GameScreen2) currentScreen).coinCountLabel.I0("" + this.score);
            }
        }
        if ( currentScreen instanceof GameScreen2 ) {
            ((GameScreen2) currentScreen).moneyLabel.I0(formatCoins(coins));
        }

        if ( currentScreen instanceof GameScreen2 ) {
            ((GameScreen2) currentScreen).coinCountLabel.I0("" + this.score);
        }

        IstakaSatinal istakaSatinal = new IstakaSatinal();
        istakaSatinal.setToken(token);
        istakaSatinal.setChannel("setScore");
        istakaSatinal.setUserId(userId);
        istakaSatinal.setDeviceKind(deviceInfo.getDeviceKind( ));
        istakaSatinal.setAppId(appId);
        istakaSatinal.setDeviceKey(prefs.d("deviceKey"));
        istakaSatinal.setDeviceId(deviceInfo.getDeviceId());
        istakaSatinal.setAppVersion("" + deviceInfo.getAppVersion());

        switch (i_2.a.a()) {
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

        if (token == null) {
            savePendingScore(scoreBean);
            return;
        }

        v2.r_2 serializer = new v2.r_2();
        serializer.r(u_2.c_2.json);
        String puanRequest = serializer.x(istakaSatinal);
        i_2.a.b(logTag, "puanEkle request");
        o1.p_2.a_2 httpRequest = new o1.p_2.a_2("POST");
        httpRequest.j(10000);
        httpRequest.k(baseUrl + "gameservis");
        httpRequest.h(puanRequest);
        httpRequest.i("Content-Type", "text/plain");

        i_2.f.b(httpRequest, new o1.p_2.c_2() {
            @Override
            public void a(o1.p_2.b_2 httpResponse) {
                String result = httpResponse.a();

                i_2.a.b(logTag, "puanEkle response: " + result + ", goldCount: " + coins);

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
            public void b(Throwable t) {
                i_2.a.b(logTag, "puanEkle failed: " + t.getMessage());
                savePendingScore(scoreBean);
            }
        });
    }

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

    public void fetchTopScores() {
        ((GameScreen2) currentScreen).showLoading();
        i_2.d.a(null);

        IstakaSatinal istakaSatinal = new IstakaSatinal();
        istakaSatinal.setChannel("getTopScores");
        istakaSatinal.setToken(token);
        istakaSatinal.setUserId(userId);
        istakaSatinal.setAppId(appId);

        v2.r_2 serializer = new v2.r_2();
        serializer.r(u_2.c_2.json);
        String request = serializer.x(istakaSatinal);

        o1.p_2.a_2 httpRequest = new o1.p_2.a_2("POST");
        httpRequest.j(5000);
        httpRequest.k(baseUrl + "gameservis");
        httpRequest.h(request);
        httpRequest.i("Content-Type", "text/plain");

        i_2.a.b(logTag, "top score request");

        i_2.f.b(httpRequest, new o1.p_2.c_2() {
            @Override
            public void a(o1.p_2.b_2 httpResponse) {
                String result = httpResponse.a();
                i_2.a.b(logTag, "top score response: " + result);

                ArrayList<TopBean> assetPaths = new ArrayList<TopBean>();

                JSONObject jsonResult;
                try {
                    jsonResult = new JSONObject(result);
                    JSONArray scores = jsonResult.getJSONArray("scores");

                    for (int i = 0; i < scores.length(); i++) {
                        TopBean scoreBean = new TopBean();
                        scoreBean.setAdi(scores.getJSONObject(i).getString("name"));
                        scoreBean.setfId(scores.getJSONObject(i).getString("fId"));
                        scoreBean.setPuani(scores.getJSONObject(i).getString("score"));
                        scoreBean.setSirasi(scores.getJSONObject(i).getInt("position"));
                        assetPaths.add(scoreBean);
                    }

                    ((GameScreen2) currentScreen).onTopListLoaded( assetPaths );

                } catch (JSONException e) {
                    System.out.println("JSONException e: " + e.getMessage());
                    ((GameScreen2) currentScreen).spinnerGroup.c();
                    ((GameScreen2) currentScreen).setMainInput();
                    ((GameScreen2) currentScreen).showToast("Bilgiler alınırken hata oluştu !", 1.0f);
                }
            }

            @Override
            public void b(Throwable t) {
                i_2.a.b(logTag, "top score failed: " + t.getMessage());
                ((GameScreen2) currentScreen).spinnerGroup.c();
                ((GameScreen2) currentScreen).setMainInput();
                ((GameScreen2) currentScreen).showToast("Bilgiler alınırken hata oluştu !", 1.0f);
            }
        });
    }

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

        switch (i_2.a.a()) {
            case Android:
                login.setPlatform("Android");
                break;
            case iOS:
                login.setPlatform("iOS");
                break;
            default:
                break;
        }

        v2.r_2 serializer = new v2.r_2();
        String loginRequest = serializer.x(login);
        i_2.a.b(logTag, "login request: " + loginRequest);
        o1.p_2.a_2 httpRequest = new o1.p_2.a_2("POST");
        httpRequest.j(2000);
        httpRequest.k(baseUrl + "login");
        httpRequest.h(loginRequest);
        httpRequest.i("Content-Type", "text/plain");

        i_2.f.b(httpRequest, new o1.p_2.c_2() {
            @Override
            public void a(o1.p_2.b_2 httpResponse) {
                String result = httpResponse.a();
                i_2.a.b(logTag, "login response");

                JSONObject jsonResult;
                try {
                    jsonResult = new JSONObject( result );
                    if ( jsonResult.getBoolean("status") ) {
                        if ( jsonResult.getBoolean("update") ) {
                            if ( currentScreen instanceof GameScreen2 ) {
                                i_2.a.y(new Runnable() {
                                    @Override
                                    public void run() {
                                        ((GameScreen2) currentScreen).showUpdateDialog();
                                    }
                                });

                            }
                        } else {
                            PoolGame.this.userId = jsonResult.getString("userId");
                            token          = jsonResult.getString("token");
                            if ( !prefs.getBoolean( "oldCoin", false ) ) {
                                int oldCoin = prefs.e("goldCount");
                                prefs.c("goldCount", 0).flush();
                                prefs.putBoolean("oldCoin", true).flush();
                                addScore(0, "OldCoins", oldCoin, false, false);
                            }
                            for ( int i = 1; i < 10; ++i ) {
                                prefs.putBoolean("cue" + i, false);
                            }
                            JSONArray cuelar = jsonResult.getJSONArray("temalar");
                            int cueId = prefs.a("selectedCue", 0);
                            boolean selectExists = false;
                            for (int j = 0; j < cuelar.length(); j++) {
                                prefs.putBoolean("cue" + cuelar.getInt(j), true);
                                if ( cueId == cuelar.getInt(j) ) {
                                    selectExists = true;
                                }
                            }

                            if ( !selectExists ) {
                                prefs.c("selectedCue", 0);
                            }

                            prefs.flush();
                            coins          = jsonResult.getInt("coin");
                            score          = jsonResult.getInt("score");
                            if ( loginType == LoginType.Guest ) {
                                userName = jsonResult.getString("userName");
                            }
                            if ( loginType == LoginType.Facebook || loginType == LoginType.Apple ) {
                                socialLogin = true;
                                girisTipi = loginType;
                                userName = fName != null ? fName : jsonResult.getString("userName");
                                // The picture url, which the menu loads as the avatar.
                                facebookId     = fImage;
                                if ( e() instanceof GameScreen2 ) {
                                    r2.h_2 profileGroup = ((GameScreen2) e()).statsDialogGroup;
                                    if ( profileGroup != null ) {
                                        for (r2.b_2 actor : profileGroup.h0()) {
                                            if ( actor.A() == null ) continue;

                                            if ( actor.A().equals("userName") ) {
                                                if (actor instanceof g_2 ) {
                                                    g_2 label = ((g_2) actor);
                                                    label.I0(userName);
                                                    label.E0(1);
                                                    label.r0(i_2.b.getWidth() * 0.20f);
                                                    label.c0(label.J() * 83f / 483f);
                                                    label.E0(1);
                                                    label.G0(((i_2.b.getWidth() / 72.0f)) * 0.005f, (i_2.b.getWidth() / 72.0f) * 0.005f);
                                                    label.s0(i_2.b.getWidth() * 0.20f);
                                                    label.t0(i_2.b.getHeight() * 0.4f);
                                                    label.q0(true);
                                                }
                                            }
                                        }

                                    }
                                }
                            }

                            if ( currentScreen instanceof GameScreen2 && ((GameScreen2) currentScreen).moneyLabel != null ) {
                                ((GameScreen2) currentScreen).moneyLabel.I0(formatCoins( coins ));
                            }

                            if ( currentScreen instanceof GameScreen2 && ((GameScreen2) currentScreen).coinCountLabel != null ) {
                                ((GameScreen2) currentScreen).coinCountLabel.I0("" + score);
                            }

                            if ( currentScreen instanceof GameScreen2 && ((GameScreen2) currentScreen).playerNameLabel != null ) {
                                ((GameScreen2) currentScreen).playerNameLabel.I0( userName );
                            }

                            try {
                                prefs.putString("userId", PoolGame.this.userId);
                                prefs.putString("authType", loginType.label);
                                prefs.putBoolean("autosignin", true); // Set autosignin true
                                prefs.putString("Oyuncu4isim", PoolGame.this.userName);
                                prefs.c("goldCount", coins);
                                prefs.c("puan", score);
                                prefs.c("diamond", diamonds);
                                prefs.flush();

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    if (prefs.d("kaydedilmedi") != null &&
                        prefs.d("kaydedilmedi").length() > 0) {
                        uploadPendingScores();
                    }
                    // If coins are low, prompt the reward dialog
                    if ( coins < 1000 ) {
                        if ( currentScreen instanceof GameScreen2 && ((GameScreen2) currentScreen).statsDialogGroup == null) {
                            i_2.a.y(new Runnable() {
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

            @Override
            public void b(Throwable t) {
                i_2.a.b(logTag, "login failed" + t.getMessage());
                if ( coins < 1000 ) {
                    if ( currentScreen instanceof GameScreen2 && ((GameScreen2) currentScreen).statsDialogGroup == null) {
                        i_2.a.y(new Runnable() {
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
        });
    }

    public m_2 appleSignOutImage;

    public void logout() {
        socialLogin = false;
        userName = "";
        girisAdi = null;
        facebookId = null;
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

    public void startGame(String offlineData, int savedBallAmount,
                          int savedBluffAmount) {
        platform.setBannerVisible(true);
        platform.showInterstitial();
        currentScreen = new GameScreen(this, offlineData, savedBallAmount, savedBluffAmount);
        i(currentScreen);
    }

    public void showMenuScreen() {
        platform.setBannerVisible(false);
        hs =  i_2.a.x("KullaniciBilgileri");
        r_2 gameScreen = new GameScreen2(this);
        if ( currentScreen != null ) {
            currentScreen.c();
        }
        currentScreen = gameScreen;
        i(gameScreen);
    }

    @Override
    public boolean n(float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean o(int screenX, int screenY, int pointer) {
        return false;
    }

    @Override
    public boolean f(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean h(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean t(int keycode) {
        // 4 is the back key
        if (keycode == 4) {
            if (!exitPending) {
                exitPending = true;

                u0_2.c(new u0_2.a_2() {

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

    private boolean exitPending;

    @Override
    public boolean E(char key) {
        return false;
    }

    @Override
    public boolean g(int amount, int button) {
        return false;
    }

    @Override
    public boolean l(int x, int y, int pointer, int button) {
        return false;
    }

    @Override
    public boolean s(int amount) {
        return false;
    }

    public void autoLogin() {
        autoLoginAttempted = true;
        if ( userId != null && userId.length() != 0 ) {
            if ( prefs.getBoolean("autosignin", false )
                    && prefs.getString("authType", null) != null
                    && !prefs.d("authType").equals(LoginType.Guest.label) ) {
                authHandler.onSocialLoginRequested(LoginType.valueOf(prefs.d("authType")));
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

    public void resetGameScreen() {
        if ( currentScreen instanceof GameScreen2 ) {
            ((GameScreen2) currentScreen).resetProfile();
        }
    }

}
