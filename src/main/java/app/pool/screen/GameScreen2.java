package app.pool.screen;

import com.cyvaren.pool.PoolGame;
import com.cyvaren.pool.Rest.TopBean;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import o1.i_2;
import o1.q_2;
import o1.r_2;

import r2.f_2;
import r2.h_2;

import t2.d_2;
import t2.g_2;
import t2.o_2;
import t2.v_2;

import u2.c_2;

import v2.i0_2;
import v2.p0_2;
import v2.u0_2;

import w1.j_2;
import w1.k_2;
import w1.m_2;

import x1.n_2;

import effects.DimTexture;
import effects.LogoAnimation;

import platform.AdStatusListener;
import platform.PlatformHandler;
import platform.ImageCallback;
import platform.PurchaseCallback;
import platform.AdCloseListener;

import widgets.CueImage;

/**
 * Main menu screen. Each dialog is its own group that is passed to i_2.d.a when opened. Its close
 * path calls setMainInput to hand inputProcessor back, so exactly one of them receives input at a
 * time.
 */
public class GameScreen2 implements r_2, ImageCallback {

	public h_2 rateGroup;
	private h_2 updateGroup;
	d_2 settingsButton;
	public g_2 userNameLabel;
	public g_2 balanceLabel;
	LogoAnimation logoAnimation;
	public float rowSpacing;
	float tableSpacing;
	n_2 backgroundImage;
	public float screenHeight, screenWidth;
	public Float bigUnitScale, smallUnitScale;
	x1.l_2 renderer;
	j_2 camera;
	h_2 parabittiGroup;
	public g_2 playerNameLabel;
	d_2 fadeImage;
	public g_2 moneyLabel, coinCountLabel;
	public d_2 profileImage;
	d_2 avatarFrame;
	n2.b_2 logoBounds;
	m_2 lampsImage;
	public h_2 topListGroup, settingsGroup, menuGroup, inventoryGroup, statsGroup, bettingGroup, spinnerGroup, levelGroup,
	betGroup, cueGroup, statsDialogGroup, infoGroup, rewardGroup;
	float fadeAlpha = 1f;
	int pendingCount = 1;
	ArrayList<m_2> loadedTextures = new ArrayList<m_2>();
	private ArrayList<n_2> cachedRegions = new ArrayList<n_2>();
	public List<Float> positions = new ArrayList<Float>();
	ArrayList<m_2> textures = new ArrayList<m_2>();
	public PoolGame game;
	y2.a_2 viewport;
	private h_2 fadeInGroupHolder, fadeOutGroupHolder, hudGroupHolder, toastGroup;
	o1.m_2 inputProcessor;

	/**
	 * The holder groups are created here so render() can reference them before show(). Everything
	 * visible on the main menu is added in show().
	 */
	public GameScreen2(PoolGame liveoffgame) {
		this.game = liveoffgame;
		viewport = new y2.a_2(i0_2.j, i_2.b.getWidth(), i_2.b.getHeight());
		fadeInGroupHolder = new h_2(viewport);
		fadeOutGroupHolder = new h_2(viewport);
		hudGroupHolder = new h_2(viewport);
		toastGroup = new h_2(viewport);
		(inputProcessor = new o1.m_2()).a(fadeInGroupHolder);
		// inputProcessor wraps only fadeInGroupHolder. Actors in fadeOutGroupHolder,
		// hudGroupHolder and toastGroup never get input through it.
		setMainInput();
	}

	@Override
	public void a(int width, int height) {
	}

	@Override
	public void b(float delta) {
		// fadeAlpha drops by 0.01 per rendered frame rather than per second. It goes from 1 down
		// to about 0.01 in roughly 99 frames, about 1.6 s at 60 fps. fadeOutGroupHolder gets
		// fadeAlpha and hudGroupHolder gets 1 - fadeAlpha, so the two values always add up to 1.
		float alpha = fadeAlpha;
		if (alpha > 0.01f) {
			fadeAlpha = alpha - 0.01f;
		} else {
			// fadeInGroupHolder receives this action only after the fade ends, and from then on it
			// receives it again on every frame.
			fadeInGroupHolder.S(s2.a_2.c(1.0f, 0.5f));
		}
		fadeOutGroupHolder.S(s2.a_2.b(fadeAlpha));
		hudGroupHolder.S(s2.a_2.b(1.0f - fadeAlpha));
		// Calling render() before show() throws at renderer.P, because renderer is still null, and
		// the catch below drops it. Any exception also skips drawing every group after the one
		// that threw, for that frame.
		try {
			renderer.P(camera.f);
			i_2.g.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
			// 16384 is GL_COLOR_BUFFER_BIT, so only the colour buffer is cleared.
			i_2.g.glClear(16384);
			renderer.d();
			renderer.J(backgroundImage, 0.0f, 0.0f, screenWidth, screenHeight);
			renderer.end();
			// Groups are drawn in this order, so later ones appear above earlier ones and toasts
			// above every dialog. The four holders are created in the constructor. The dialog
			// groups stay null until their show method first runs.
			if (fadeInGroupHolder != null) {
				fadeInGroupHolder.Q(delta);
				fadeInGroupHolder.c0();
			}
			if (fadeOutGroupHolder != null) {
				fadeOutGroupHolder.Q(delta);
				fadeOutGroupHolder.c0();
			}
			if (hudGroupHolder != null) {
				hudGroupHolder.Q(delta);
				hudGroupHolder.c0();
			}
			if (topListGroup != null) {
				topListGroup.Q(delta);
				topListGroup.c0();
			}
			if (settingsGroup != null) {
				settingsGroup.Q(delta);
				settingsGroup.c0();
			}
			if (menuGroup != null) {
				menuGroup.Q(delta);
				menuGroup.c0();
			}
			if (inventoryGroup != null) {
				inventoryGroup.Q(delta);
				inventoryGroup.c0();
			}
			if (bettingGroup != null) {
				bettingGroup.Q(delta);
				bettingGroup.c0();
			}
			if (statsGroup != null) {
				statsGroup.Q(delta);
				statsGroup.c0();
			}
			if (infoGroup != null) {
				infoGroup.Q(delta);
				infoGroup.c0();
			}
			if (levelGroup != null) {
				levelGroup.Q(delta);
				levelGroup.c0();
			}
			if (cueGroup != null) {
				cueGroup.Q(delta);
				cueGroup.c0();
			}
			if (spinnerGroup != null) {
				spinnerGroup.Q(delta);
				spinnerGroup.c0();
			}
			if (betGroup != null) {
				betGroup.Q(delta);
				betGroup.c0();
			}
			if (rewardGroup != null) {
				rewardGroup.Q(delta);
				rewardGroup.c0();
			}
			if (statsDialogGroup != null) {
				statsDialogGroup.Q(delta);
				statsDialogGroup.c0();
			}
			if (parabittiGroup != null) {
				parabittiGroup.Q(delta);
				parabittiGroup.c0();
			}
			if (rateGroup != null) {
				rateGroup.Q(delta);
				rateGroup.c0();
			}
			if (updateGroup != null) {
				updateGroup.Q(delta);
				updateGroup.c0();
			}
			if (toastGroup != null) {
				toastGroup.Q(delta);
				toastGroup.c0();
			}
		} catch (Exception e) {
		}
	}

	@Override
	public void c() {
		renderer.c();
		fadeInGroupHolder.c();
	}

	public void setMainInput() {
		// Every dialog's close path calls this to take input back from its own group.
		i_2.d.a(inputProcessor);
	}

	public void onTopListLoaded(final ArrayList<TopBean> list) {
		// createTopList closes spinnerGroup, so showLoading has to have run before the list
		// arrives.
		u0_2.c(new u0_2.a_2() {
			@Override
			public void run() {
				createTopList(list);
			}
		}, 0.01f);
	}

	public void resetProfile() {
		userNameLabel.q0(false);
		// Character textures are "chracters/<n>.png", where n is the int preference "profil",
		// which the settings dialog keeps in 0..17.
		m_2 texture = game.assets.getTexture("chracters/" + game.prefs.e("profil") + ".png");
		new n_2(texture, texture.d0(), texture.a0()).a(false, true);
		balanceLabel.I0("0");
	}

	@Override
	public void onImageLoaded(m_2 texture) {
		profileImage.A0(new u2.l_2(texture));
		d_2 frame = avatarFrame;
		// avatarFrame stays null until showProfile has run.
		if (frame != null) {
			frame.A0(new u2.l_2(texture));
		}
	}

	@Override
	public void i() {
	}

	public void loadFacebookPictures(final String facebookId, final ArrayList<d_2> images) {
		// The cast truncates, e.g. 1920 / 22 = 87.27 gives 87.
		final int size = (int) (screenWidth / 22.0f);
		System.out.println("girisyapildi : " + size);
		new Thread(new Runnable() {
			// reads the response into the buffer, returns the number of bytes or 0 on failure
			private int download(byte[] buffer, String address) {
				InputStream stream = null;
				try {
					HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
					connection.setDoInput(true);
					connection.setDoOutput(false);
					connection.setUseCaches(true);
					connection.connect();
					stream = connection.getInputStream();
					int length = 0;
					while (true) {
						// a response that does not fit the buffer counts as a failure
						if (length == buffer.length) {
							return stream.read() == -1 ? length : 0;
						}
						int read = stream.read(buffer, length, buffer.length - length);
						if (read == -1) {
							return length;
						}
						length += read;
					}
				} catch (Exception e) {
					// Any failure returns 0, and run() treats 0 as no picture, so each image keeps
					// its current drawable. An empty response gives 0 as well.
					return 0;
				} finally {
					p0_2.a(stream);
				}
			}

			@Override
			public void run() {
				// The whole response must fit in 204800 bytes (200 KiB).
				byte[] buffer = new byte[204800];
				int length = download(buffer, "https://graph.facebook.com/" + facebookId + "/picture?width=+" + size + "&height=" + size);
				if (length != 0) {
					for (int i = 0; i < images.size(); i++) {
						// A new k_2 is built from the bytes for every target image, sized to that
						// image's J() and z(). source.c() is called on it before the next image.
						k_2 source = new k_2(buffer, 0, length);
						final k_2 scaled = new k_2((int) images.get(i).J(), (int) images.get(i).z(), source.o());
						scaled.l(source, 0, 0, source.T(), source.Q(), 0, 0, (int) images.get(i).J(), (int) images.get(i).z());
						source.c();
						final int index = i;
						// Only building the m_2 and the A0 call are posted through i_2.a.y;
						// decoding and scaling run on this thread. index is copied because i keeps
						// changing.
						i_2.a.y(new Runnable() {
							@Override
							public void run() {
								m_2 texture = new m_2(scaled);
								scaled.c();
								images.get(index).A0(new u2.l_2(new n_2(texture)));
							}
						});
					}
				}
			}
		}).start();
	}

	public void showToast(String text, float duration) {
		g_2 label = new g_2(text, new g_2.a_2(game.font, w1.b_2.e));
		System.out.println("boyut" + label.f());
		label.s0(screenWidth * 0.1f);
		label.t0(screenHeight * 0.17f);
		label.G0(screenHeight / 200.0f * 0.05f, screenHeight / 200.0f * 0.05f);
		// t0 was given 0.17 * screenHeight and s2.a_2.e receives 0.2 * screenHeight, i.e. 183.6
		// and 216 at 1080 high.
		label.k(s2.a_2.q(s2.a_2.e(screenWidth * 0.1f, screenHeight * 0.2f, duration), s2.a_2.g()));
		label.r0(label.f());
		label.c0(label.c());
		toastGroup.T(label);
	}

	public void showLoading() {
		i_2.d.a(spinnerGroup = new h_2(viewport));
		v_2 background = new d_2(new DimTexture().create());
		background.y0(true);
		// logoAnimation is created in show(), so showLoading must not run before show().
		r2.b_2 logo = new d_2(logoAnimation.currentFrame());
		logo.s0(screenWidth * 0.4f);
		logo.t0(screenHeight * 0.4f);
		logo.r0(screenHeight * 0.2f);
		logo.c0(screenHeight * 0.2f);
		logo.e0(screenHeight * 0.1f, screenHeight * 0.1f);
		logo.k(s2.a_2.q(s2.a_2.l(360.0f, 6.0f), s2.a_2.n(new Runnable() {
			@Override
			public void run() {
			}
		})));
		spinnerGroup.T(background);
		spinnerGroup.T(logo);
	}

	public void showUpdateDialog() {
		// This group and parabittiGroup use a new y2.b_2 instead of the shared viewport.
		i_2.d.a(updateGroup = new h_2(new y2.b_2()));
		v_2 background = new d_2(new DimTexture().create());
		r2.b_2 dialog = new d_2(game.assets.getTexture("dialog.png"));
		float dialogWidth = game.assets.getTexture("dialog.png").d0();
		float dialogHeight = game.assets.getTexture("dialog.png").a0();
		dialog.n0(screenHeight / dialogHeight * dialogWidth * 0.85f, screenHeight / dialogHeight * dialogHeight * 0.85f);
		dialog.j0(screenWidth * 0.5f - dialog.J() * 0.5f, screenHeight * 0.5f - dialog.z() * 0.5f);
		background.y0(true);
		updateGroup.T(background);
		updateGroup.T(dialog);
		w1.b_2 color = w1.b_2.e;
		g_2 title = new g_2(game.bundle.e("appUpdateTitle"), new g_2.a_2(game.font, color));
		title.n0(0.4f * screenHeight, screenHeight * 0.16f);
		title.E0(1);
		title.j0(screenWidth * 0.5f - title.J() / 2.0f, screenHeight * 0.76f);
		title.G0(screenHeight / 250.0f * 0.06f, screenHeight / 250.0f * 0.06f);
		updateGroup.T(title);
		g_2 text = new g_2(game.bundle.e("appUpdateText"), new g_2.a_2(game.font, color));
		text.E0(1);
		text.r0(screenWidth * 0.6f);
		text.c0(screenHeight * 0.2f);
		text.G0(screenHeight / 300.0f * 0.056f, screenHeight / 300.0f * 0.056f);
		text.s0(screenWidth * 0.2f);
		text.t0(screenHeight * 0.45f);
		updateGroup.T(text);
		float buttonWidth = game.assets.getTexture("btn_red.png").d0();
		float buttonHeight = game.assets.getTexture("btn_red.png").a0();
		r2.e_2 laterButton = new r2.e_2();
		laterButton.n0(screenHeight / buttonHeight * buttonWidth * 0.13f, screenHeight / buttonHeight * buttonHeight * 0.13f);
		laterButton.j0(screenWidth * 0.5f - laterButton.J() - screenHeight * 0.03f, screenHeight * 0.2f);
		r2.e_2 updateButton = new r2.e_2();
		updateButton.n0(screenHeight / buttonHeight * buttonWidth * 0.13f, screenHeight / buttonHeight * buttonHeight * 0.13f);
		updateButton.j0(screenWidth * 0.5f - updateButton.J() - screenHeight * 0.03f, screenHeight * 0.2f);
		g_2 laterLabel = new g_2(game.bundle.e("later"), new g_2.a_2(game.font, color));
		laterLabel.n0(screenHeight / buttonHeight * buttonWidth * 0.13f, screenHeight / buttonHeight * buttonHeight * 0.12f);
		laterLabel.t0(screenHeight * 0.013f);
		laterLabel.F0(1, 1);
		laterLabel.G0(screenHeight / 200.0f * 0.05f, screenHeight / 200.0f * 0.05f);
		r2.b_2 redImage = new d_2(game.assets.getTexture("btn_red.png"));
		redImage.n0(screenHeight / buttonHeight * buttonWidth * 0.13f, screenHeight / buttonHeight * buttonHeight * 0.13f);
		r2.b_2 greenImage = new d_2(game.assets.getTexture("btn_green.png"));
		greenImage.n0(screenHeight / buttonHeight * buttonWidth * 0.13f, screenHeight / buttonHeight * buttonHeight * 0.13f);
		laterButton.w0(redImage);
		laterButton.w0(laterLabel);
		g_2 updateLabel = new g_2(game.bundle.e("update"), new g_2.a_2(game.font, color));
		updateLabel.E0(1);
		updateLabel.t0(screenHeight * 0.013f);
		updateLabel.n0(screenHeight / buttonHeight * buttonWidth * 0.13f, screenHeight / buttonHeight * buttonHeight * 0.12f);
		// Overrides the position set above. This places updateButton right of centre, mirroring
		// laterButton's 0.03 * screenHeight gap on the left.
		updateButton.j0(screenWidth * 0.5f + screenHeight * 0.03f, screenHeight * 0.2f);
		updateLabel.G0(screenHeight / 200.0f * 0.05f, screenHeight / 200.0f * 0.05f);
		updateButton.w0(greenImage);
		updateButton.w0(updateLabel);
		laterButton.m(new c_2() {
			@Override
			public void l(f_2 event, float x, float y) {
				// Input goes back to inputProcessor first. The update button also calls openStore
				// afterwards.
				updateGroup.c();
				i_2.d.a(inputProcessor);
			}
		});
		updateButton.m(new c_2() {
			@Override
			public void l(f_2 event, float x, float y) {
				updateGroup.c();
				i_2.d.a(inputProcessor);
				game.platform.openStore();
			}
		});
		updateGroup.T(updateButton);
		updateGroup.T(laterButton);
	}

	public void showSettings() {
		settingsGroup = new h_2(viewport);
		v_2 background = new d_2(new DimTexture().create());
		background.y0(true);
		settingsGroup.T(background);
		r2.b_2 dialog = new d_2(game.assets.getTexture("dialog.png"));
		float dialogWidth = game.assets.getTexture("dialog.png").d0();
		float dialogHeight = game.assets.getTexture("dialog.png").a0();
		dialog.n0(screenHeight / dialogHeight * dialogWidth * 0.85f, screenHeight / dialogHeight * dialogHeight * 0.85f);
		dialog.j0(screenWidth * 0.5f - dialog.J() * 0.5f, screenHeight * 0.5f - dialog.z() * 0.5f);
		settingsGroup.T(dialog);
		w1.b_2 color = w1.b_2.e;
		g_2 title = new g_2(game.bundle.e("settings"), new g_2.a_2(game.font, color));
		title.n0(0.4f * screenHeight, screenHeight * 0.16f);
		title.E0(1);
		title.C0().a.l(0).o(10);
		title.j0(screenWidth * 0.5f - title.J() / 2.0f, screenHeight * 0.76f);
		title.G0(screenHeight / 200.0f * 0.06f, screenHeight / 200.0f * 0.06f);
		settingsGroup.T(title);
		r2.b_2 closeButton = new d_2(game.assets.getTexture("kapat.png"));
		closeButton.n0(screenHeight * 0.1f, screenHeight * 0.1f);
		closeButton.j0(dialog.K() + dialog.J(), dialog.M() + dialog.z() - screenHeight * 0.1f);
		closeButton.m(new c_2() {
			@Override
			public void l(f_2 event, float x, float y) {
				settingsGroup.c();
				setMainInput();
			}
		});
		settingsGroup.T(closeButton);
		g_2 soundLabel = new g_2(game.bundle.e("ses"), new g_2.a_2(game.font, color));
		soundLabel.n0(screenHeight * 0.1f, screenHeight * 0.07f);
		soundLabel.j0(screenWidth * 0.5f - soundLabel.J() - screenHeight * 0.1f, screenHeight * 0.6f);
		soundLabel.G0(screenHeight / 200.0f * 0.05f, screenHeight / 200.0f * 0.05f);
		soundLabel.E0(1);
		settingsGroup.T(soundLabel);
		g_2 imageLabel = new g_2(game.bundle.e("img"), new g_2.a_2(game.font, color));
		imageLabel.n0(screenHeight * 0.1f, screenHeight * 0.07f);
		// Uses soundLabel.J(), so this label lines up with the sound label.
		imageLabel.j0(screenWidth * 0.5f - soundLabel.J() - screenHeight * 0.1f, screenHeight * 0.45f);
		imageLabel.G0(screenHeight / 200.0f * 0.05f, screenHeight / 200.0f * 0.05f);
		imageLabel.E0(1);
		settingsGroup.T(imageLabel);
		final d_2 characterImage = new d_2(game.assets.getTexture("chracters/" + game.prefs.e("profil") + ".png"));
		characterImage.n0(screenHeight * 0.08f, screenHeight * 0.08f);
		characterImage.j0(screenWidth * 0.5f + screenHeight * 0.1f, screenHeight * 0.45f);
		characterImage.m(new c_2() {
			@Override
			public void l(f_2 event, float x, float y) {
				// cycles through the 18 characters
				int next = game.prefs.e("profil") + 1;
				// Stored values 0..16 advance by one. 17, or anything above it, wraps to 0.
				int character = next > 17 ? 0 : next;
				game.prefs.c("profil", character);
				game.prefs.flush();
				// Both the dialog's image and the main-screen avatar are refreshed so they keep
				// showing the same character.
				characterImage.A0(new u2.l_2(game.assets.getTexture("chracters/" + game.prefs.e("profil") + ".png")));
				profileImage.A0(new u2.l_2(game.assets.getTexture("chracters/" + game.prefs.e("profil") + ".png")));
			}
		});
		settingsGroup.T(characterImage);
		// A missing "sound" key counts as on.
		final d_2 soundButton = new d_2(game.assets.loadTexture(game.prefs.getBoolean("sound", true) ? "acik.png" : "kapali.png"));
		soundButton.m(new c_2() {
			@Override
			public void l(f_2 event, float x, float y) {
				boolean sound = game.prefs.getBoolean("sound", true);
				game.prefs.putBoolean("sound", !sound);
				game.prefs.flush();
				soundButton.A0(new u2.l_2(game.assets.loadTexture(game.prefs.getBoolean("sound", true) ? "acik.png" : "kapali.png")));
			}
		});
		float soundWidth = game.assets.loadTexture("acik.png").d0();
		float soundHeight = game.assets.loadTexture("acik.png").a0();
		soundButton.n0(screenHeight / soundHeight * soundWidth * 0.07f, screenHeight / soundHeight * soundHeight * 0.07f);
		soundButton.j0(screenWidth * 0.5f + 0.1f * screenHeight, screenHeight * 0.6f);
		settingsGroup.T(soundButton);
		float buttonWidth = game.assets.getTexture("btn_blue.png").d0();
		float buttonHeight = game.assets.getTexture("btn_blue.png").a0();
		r2.e_2 privacyButton = new r2.e_2();
		privacyButton.n0(screenHeight / buttonHeight * buttonWidth * 0.13f, screenHeight / buttonHeight * buttonHeight * 0.13f);
		privacyButton.j0(screenWidth * 0.5f - privacyButton.J() - screenHeight * 0.03f, screenHeight * 0.2f);
		g_2 privacyLabel = new g_2(game.bundle.e("gizlilik"), new g_2.a_2(game.font, color));
		privacyLabel.n0(screenHeight / buttonHeight * buttonWidth * 0.13f, screenHeight / buttonHeight * buttonHeight * 0.12f);
		privacyLabel.t0(screenHeight * 0.013f);
		privacyLabel.E0(1);
		privacyLabel.G0(screenHeight / 200.0f * 0.05f, screenHeight / 200.0f * 0.05f);
		r2.b_2 redImage = new d_2(game.assets.getTexture("btn_red.png"));
		redImage.n0(screenHeight / buttonHeight * buttonWidth * 0.13f, screenHeight / buttonHeight * buttonHeight * 0.13f);
		r2.b_2 blueImage = new d_2(game.assets.getTexture("btn_blue.png"));
		blueImage.n0(screenHeight / buttonHeight * buttonWidth * 0.13f, screenHeight / buttonHeight * buttonHeight * 0.13f);
		privacyButton.w0(redImage);
		privacyButton.w0(privacyLabel);
		privacyButton.j0(screenWidth * 0.5f - privacyButton.J() - 0.03f * screenHeight, screenHeight * 0.2f);
		settingsGroup.T(privacyButton);
		game.buttonEffects.addPressEffect(privacyButton, 1.2f);
		privacyButton.m(new c_2() {
			@Override
			public void l(f_2 event, float x, float y) {
				u0_2.c(new u0_2.a_2() {
					@Override
					public void run() {
						i_2.f.a("https://privacy.example/");
					}
				}, 0.1f);
			}
		});
		if (game.socialLogin) {
			final d_2 logoutButton = new d_2(new u2.l_2(new n_2(game.assets.getTexture(game.localeDir + "face_cikis.png"))));
			logoutButton.n0(screenHeight / buttonHeight * buttonWidth * 0.13f, screenHeight / buttonHeight * buttonHeight * 0.13f);
			logoutButton.j0(screenWidth * 0.5f, screenHeight * 0.2f);
			if (game.socialLogin) {
				settingsGroup.T(logoutButton);
			}
			// Enum.valueOf throws NullPointerException for a null name, hence the null check
			// first. A stored name matching no LoginType constant would still throw
			// IllegalArgumentException here.
			if (game.prefs.getString("authType", null) != null
					&& PoolGame.LoginType.valueOf(game.prefs.getString("authType", null)) == PoolGame.LoginType.Apple) {
				// Keeps a 212 to 76 ratio: a J() of 212 gives 76, and one of 150 gives about 53.8.
				logoutButton.c0(logoutButton.J() * 76.0f / 212.0f);
				logoutButton.A0(new u2.l_2(game.appleSignOutImage));
			}
			game.buttonEffects.addImagePressEffect(logoutButton, 1.2f);
			logoutButton.m(new c_2() {
				@Override
				public void l(f_2 event, float x, float y) {
					// The avatar is put back to the stored character before game.logout() runs.
					profileImage.A0(new u2.l_2(game.assets.getTexture("chracters/" + game.prefs.e("profil") + ".png")));
					game.logout();
					logoutButton.q0(false);
				}
			});
		}
		i_2.d.a(settingsGroup);
		settingsGroup.S(s2.a_2.q(s2.a_2.c(1.0f, 1.0f), s2.a_2.n(new Runnable() {
			@Override
			public void run() {
			}
		})));
	}

	public void showBetDialog(final String gameMode) {
		final int[] tableType = new int[1];
		i_2.d.a(betGroup = new h_2(viewport));
		v_2 background = new d_2(new DimTexture().create());
		m_2 dialogTexture = game.assets.getTexture("dialog_h.png");
		r2.b_2 dialog = new d_2(dialogTexture);
		float dialogWidth = dialogTexture.d0();
		float dialogHeight = dialogTexture.a0();
		dialog.n0(screenHeight / dialogHeight * dialogWidth * 0.85f, screenHeight / dialogHeight * dialogHeight * 0.85f);
		dialog.j0(screenWidth * 0.5f - dialog.J() * 0.5f, screenHeight * 0.5f - dialog.z() * 0.5f);
		background.y0(true);
		betGroup.T(background);
		betGroup.T(dialog);
		float barWidth = game.assets.getTexture("seek_outer.png").d0();
		float barHeight = game.assets.getTexture("seek_outer.png").a0();
		final d_2 seekBar = new d_2(game.assets.getTexture("seek_outer.png"));
		seekBar.n0(screenHeight / barHeight * barWidth * 0.04f, screenHeight / barHeight * barHeight * 0.04f);
		seekBar.j0(screenWidth * 0.5f - seekBar.J() * 0.5f, screenHeight * 0.4f);
		betGroup.T(seekBar);
		w1.b_2 color = w1.b_2.e;
		// Rounded down to a whole thousand: 12345 gold shows 12000.
		final g_2 maxBetLabel = new g_2("" + (game.coins - game.coins % 1000), new g_2.a_2(game.font, color));
		maxBetLabel.n0(screenWidth * 0.1f, screenHeight * 0.07f);
		maxBetLabel.j0(seekBar.K() + seekBar.J() - maxBetLabel.J(), screenHeight * 0.32f);
		maxBetLabel.G0(screenHeight / 200.0f * 0.027f, screenHeight / 200.0f * 0.027f);
		maxBetLabel.E0(17);
		final d_2 selectionImage = new d_2(game.assets.getTexture("tables/selected.png"));
		selectionImage.n0(screenHeight * 0.15f, screenHeight * 0.15f);
		// minX and maxX are the two ends of the bar, centred on screenWidth / 2. They use the same
		// length expression as seekBar's first n0 argument.
		final float minX = screenWidth * 0.5f - screenHeight / barHeight * barWidth * 0.04f * 0.5f;
		final float maxX = screenWidth * 0.5f + screenHeight / barHeight * barWidth * 0.04f * 0.5f;
		final int[] minBet = new int[1];
		final int[] maxBet = new int[1];
		final float[] stepWidth = new float[1];
		final int[] stepCount = new int[1];
		final d_2 seekKnob = new d_2(game.assets.getTexture("seek.png"));
		// These one-element arrays are mutable cells shared by the listeners and BetRangeSelector.
		// bet copies minBet[0] while it is still 0.
		final int[] bet = {minBet[0]};
		final g_2 betLabel = new g_2("", new g_2.a_2(game.font, color));
		final g_2 infoLabel = new g_2("", new g_2.a_2(game.font, color));
		ArrayList<d_2> tableBackgrounds = new ArrayList<d_2>();
		for (int i = 0; i < 4; i++) {
			float offset = screenHeight * 0.265f * i;
			final d_2 tableBackground = new d_2(game.assets.getTexture("tables/bg.png"));
			tableBackground.n0(screenHeight * 0.15f, screenHeight * 0.15f);
			tableBackground.j0(screenWidth * 0.5f - tableBackground.J() * 0.5f - screenHeight * 0.4f + offset, screenHeight * 0.55f);
			betGroup.T(tableBackground);
			tableBackgrounds.add(tableBackground);
			r2.b_2 tableImage = new d_2(game.assets.getTexture("tables/masa_" + (i + 1) + "_g.png"));
			tableImage.n0(0.14f * screenHeight, screenHeight * 0.14f);
			tableImage.j0(screenWidth * 0.5f - tableBackground.J() * 0.5f - screenHeight * 0.4f + offset + 0.005f * screenHeight, screenHeight * 0.555f);
			betGroup.T(tableImage);
			w1.b_2 tableColor = w1.b_2.e;
			g_2 levelLabel = new g_2(game.bundle.e(i == 0 ? "acemi" : i == 1 ? "orta" : i == 2 ? "ileri" : "usta"),
					new g_2.a_2(game.font, tableColor));
			levelLabel.n0(tableBackground.J(), screenHeight * 0.05f);
			levelLabel.E0(1);
			levelLabel.j0(tableBackground.K(), screenHeight * 0.7f);
			levelLabel.G0(screenHeight / 200.0f * 0.03f, screenHeight / 200.0f * 0.03f);
			betGroup.T(levelLabel);
			g_2 rangeLabel = new g_2(i == 0 ? "1k-10k" : i == 1 ? "5k-50k" : i == 2 ? "25k-250k" : "125k-1m",
					new g_2.a_2(game.font, tableColor));
			rangeLabel.n0(tableBackground.J(), screenHeight * 0.05f);
			rangeLabel.E0(1);
			rangeLabel.j0(tableBackground.K(), screenHeight * 0.55f);
			rangeLabel.G0(screenHeight / 200.0f * 0.025f, screenHeight / 200.0f * 0.025f);
			betGroup.T(rangeLabel);
			final int index = i;
			tableImage.m(new c_2() {
				@Override
				public void l(f_2 event, float x, float y) {
					int table = index;
					// Table 0 is always open. Tables 1, 2 and 3 need at least 5000, 25000 and
					// 125000 gold, which are their minimum bets. Otherwise only a toast is shown
					// and the current selection stays.
					if (table != 0 && (table != 1 || game.coins < 5000) && (table != 2 || game.coins < 25000)
							&& (table != 3 || game.coins < 125000)) {
						showToast(game.bundle.e("bakiye"), 1.0f);
					} else {
						BetRangeSelector selector = new BetRangeSelector(GameScreen2.this, tableType, minBet, maxBet, stepWidth, maxX, minX,
								stepCount, maxBetLabel, seekKnob, seekBar, bet, betLabel, infoLabel);
						// Each range's maximum is ten times its minimum, and each minimum is five
						// times the previous one: 1000-10000, 5000-50000, 25000-250000 and
						// 125000-1000000. These match the range labels drawn above.
						selector.select(index, index == 0 ? 1000 : index == 1 ? 5000 : index == 2 ? 25000 : 125000,
								index == 0 ? 10000 : index == 1 ? 50000 : index == 2 ? 250000 : 1000000);
						selectionImage.j0(tableBackground.K(), screenHeight * 0.55f);
					}
				}
			});
		}
		// highest table the player can afford
		int level;
		if (game.coins >= 125000) {
			level = 3;
		} else if (game.coins >= 25000) {
			level = 2;
		} else if (game.coins >= 5000) {
			level = 1;
		} else {
			level = 0;
		}
		// tableType is one-based (1..4) while level and the table index are zero-based, and
		// tableType is what startGame receives. With 30000 gold, level is 2 and tableType is 3.
		tableType[0] = level + 1;
		new BetRangeSelector(this, tableType, minBet, maxBet, stepWidth, maxX, minX, stepCount, maxBetLabel, seekKnob, seekBar, bet, betLabel, infoLabel)
				.select(level, level == 0 ? 1000 : level == 1 ? 5000 : level == 2 ? 25000 : 125000,
				level == 0 ? 10000 : level == 1 ? 50000 : level == 2 ? 250000 : 1000000);
		selectionImage.j0(tableBackgrounds.get(level).K(), screenHeight * 0.55f);
		betGroup.T(selectionImage);
		infoLabel.n0(0.7f * screenHeight, screenHeight * 0.08f);
		infoLabel.E0(9);
		infoLabel.j0(screenWidth * 0.5f - infoLabel.J() / 2.0f, screenHeight * 0.12f);
		infoLabel.G0(screenHeight / 200.0f * 0.02f, screenHeight / 200.0f * 0.02f);
		betGroup.T(infoLabel);
		System.out.println("maxxxxx  : " + maxBet[0]);
		w1.b_2 labelColor = w1.b_2.e;
		g_2 title = new g_2(game.bundle.e("bahis"), new g_2.a_2(game.font, labelColor));
		title.n0(screenHeight * 0.4f, screenHeight * 0.16f);
		title.E0(1);
		title.j0(screenWidth * 0.5f - title.J() / 2.0f, screenHeight * 0.76f);
		title.G0(screenHeight / 200.0f * 0.06f, screenHeight / 200.0f * 0.06f);
		g_2 betTitle = new g_2(game.bundle.e("bet"), new g_2.a_2(game.font, labelColor));
		betTitle.n0(screenWidth * 0.1f, screenHeight * 0.07f);
		betTitle.j0(screenWidth * 0.5f - 0.33f * screenHeight, screenHeight * 0.45f);
		betTitle.G0(screenHeight / 200.0f * 0.027f, screenHeight / 200.0f * 0.027f);
		betTitle.E0(9);
		betLabel.n0(screenWidth * 0.1f, screenHeight * 0.07f);
		betLabel.j0(seekBar.K() + seekBar.J() - betLabel.J(), screenHeight * 0.45f);
		betLabel.G0(screenHeight / 200.0f * 0.027f, screenHeight / 200.0f * 0.027f);
		betLabel.E0(17);
		g_2 maxBetTitle = new g_2(game.bundle.e("maxbahis"), new g_2.a_2(game.font, labelColor));
		maxBetTitle.n0(screenWidth * 0.1f, screenHeight * 0.07f);
		maxBetTitle.j0(screenWidth * 0.5f - 0.33f * screenHeight, screenHeight * 0.32f);
		maxBetTitle.G0(screenHeight / 200.0f * 0.027f, screenHeight / 200.0f * 0.027f);
		maxBetTitle.E0(9);
		r2.b_2 closeButton = new d_2(game.assets.getTexture("kapat.png"));
		closeButton.n0(screenHeight * 0.1f, screenHeight * 0.1f);
		closeButton.j0(dialog.K() + dialog.J(), dialog.M() + dialog.z() - screenHeight * 0.1f);
		closeButton.m(new c_2() {
			@Override
			public void l(f_2 event, float x, float y) {
				betGroup.c();
				setMainInput();
			}
		});
		float knobWidth = game.assets.getTexture("seek.png").d0();
		float knobHeight = game.assets.getTexture("seek.png").a0();
		seekKnob.n0(screenHeight / knobHeight * knobWidth * 0.08f, screenHeight / knobHeight * knobHeight * 0.08f);
		seekKnob.s0(minX - seekKnob.J() / 2.0f + seekBar.J() * 0.5f);
		seekKnob.t0(screenHeight * 0.4f);
		betGroup.T(seekKnob);
		seekKnob.m(new u2.e_2() {
			@Override
			public void m(f_2 event, float x, float y, int pointer) {
				// keep the knob between the two ends of the bar
				if (seekKnob.K() + x >= minX && seekKnob.K() + x <= maxX) {
					seekKnob.R(x - seekKnob.J() / 2.0f, 0.0f);
				} else if (seekKnob.K() + x < minX) {
					seekKnob.R(minX - (seekKnob.K() + seekKnob.J() / 2.0f), 0.0f);
				} else {
					seekKnob.R(maxX - (seekKnob.K() + seekKnob.J() / 2.0f), 0.0f);
				}
				// Steps are tried from stepCount down to 0, and the first threshold that K() + J()
				// / 2 reaches wins, so bet is minBet + step * 1000. With minBet 5000 and that
				// value at minX + 3.2 * stepWidth, step 3 matches and bet becomes 8000. Left of
				// minX no step matches, and bet keeps its previous value.
				for (int step = stepCount[0]; step > -1; step--) {
					if (seekKnob.K() + seekKnob.J() / 2.0f >= minX + step * stepWidth[0]) {
						bet[0] = minBet[0] + step * 1000;
						System.out.println("\u0131yuu : " + (minBet[0] + step * 1000));
						betLabel.I0("" + bet[0]);
						break;
					}
				}
			}
		});
		float buttonWidth = game.assets.getTexture("btn_red.png").d0();
		float buttonHeight = game.assets.getTexture("btn_red.png").a0();
		r2.e_2 createButton = new r2.e_2();
		createButton.n0(screenHeight / buttonHeight * buttonWidth * 0.13f, screenHeight / buttonHeight * buttonHeight * 0.13f);
		createButton.j0(screenWidth * 0.5f - createButton.J() * 0.5f, screenHeight * 0.2f);
		g_2 createLabel = new g_2(game.bundle.e("olustur"), new g_2.a_2(game.font, labelColor));
		createLabel.n0(screenHeight / buttonHeight * buttonWidth * 0.13f, screenHeight / buttonHeight * buttonHeight * 0.12f);
		createLabel.t0(screenHeight * 0.013f);
		createLabel.E0(1);
		createLabel.G0(screenHeight / 200.0f * 0.05f, screenHeight / 200.0f * 0.05f);
		r2.b_2 redImage = new d_2(game.assets.getTexture("btn_red.png"));
		redImage.n0(screenHeight / buttonHeight * buttonWidth * 0.13f, screenHeight / buttonHeight * buttonHeight * 0.13f);
		createButton.w0(redImage);
		createButton.w0(createLabel);
		createButton.m(new c_2() {
			@Override
			public void l(f_2 event, float x, float y) {
				q_2 prefs = game.prefs;
				// The fee is subtracted from the "goldCount" preference and flushed before
				// startGame, so it is already stored when the game begins.
				prefs.c("goldCount", prefs.e("goldCount") - bet[0]);
				game.addScore(0, "oyuna giri\u015f bedeli", -bet[0], true, false);
				game.prefs.flush();
				game.startGame(gameMode, bet[0], tableType[0]);
			}
		});
		betGroup.T(betTitle);
		betGroup.T(betLabel);
		betGroup.T(maxBetTitle);
		betGroup.T(maxBetLabel);
		betGroup.T(title);
		betGroup.T(closeButton);
		betGroup.T(createButton);
	}

	public void showOutOfMoneyDialog() {
		// Players with 1000 gold or more never see this dialog. 1000 is also what the free button
		// adds, so one press lifts any balance in 0..999 to at least 1000.
		if (game.coins >= 1000) {
			return;
		}
		// While rateGroup is non-null, the dialog is deferred through game.showOutOfMoney, which
		// show() and the profile close handler check again. The rate dialog sets rateGroup back to
		// null when either of its buttons closes it.
		if (rateGroup != null) {
			game.showOutOfMoney = true;
			return;
		}
		game.showOutOfMoney = false;
		// Loading is started only from NOT_FOUND, so an ad that is already LOADING or LOADED is
		// not requested again.
		if (game.platform.getRewardedState() == PlatformHandler.AdState.NOT_FOUND) {
			game.platform.retryRewardedLoad();
		}
		i_2.d.a(parabittiGroup = new h_2(new y2.b_2()));
		v_2 background = new d_2(new DimTexture().create());
		r2.b_2 dialog = new d_2(game.assets.getTexture("dialog.png"));
		float dialogWidth = game.assets.getTexture("dialog.png").d0();
		float dialogHeight = game.assets.getTexture("dialog.png").a0();
		dialog.n0(screenHeight / dialogHeight * dialogWidth * 0.85f, screenHeight / dialogHeight * dialogHeight * 0.85f);
		dialog.j0(screenWidth * 0.5f - dialog.J() * 0.5f, screenHeight * 0.5f - dialog.z() * 0.5f);
		background.y0(true);
		parabittiGroup.T(background);
		parabittiGroup.T(dialog);
		w1.b_2 color = w1.b_2.e;
		g_2 title = new g_2(game.bundle.e("parabitti"), new g_2.a_2(game.font, color));
		title.n0(0.4f * screenHeight, screenHeight * 0.16f);
		title.E0(1);
		title.j0(screenWidth * 0.5f - title.J() / 2.0f, screenHeight * 0.76f);
		title.G0(screenHeight / 200.0f * 0.04f, screenHeight / 200.0f * 0.04f);
		parabittiGroup.T(title);
		g_2 text = new g_2(game.bundle.e("parabittiAciklama"), new g_2.a_2(game.font, color));
		text.E0(1);
		text.r0(screenWidth * 0.6f);
		text.c0(screenHeight * 0.2f);
		text.G0(screenHeight / 200.0f * 0.046f, screenHeight / 200.0f * 0.046f);
		text.s0(screenWidth * 0.2f);
		text.t0(screenHeight * 0.45f);
		parabittiGroup.T(text);
		float buttonWidth = game.assets.getTexture("btn_red.png").d0();
		float buttonHeight = game.assets.getTexture("btn_red.png").a0();
		r2.e_2 goldButton = new r2.e_2();
		goldButton.n0(screenHeight / buttonHeight * buttonWidth * 0.13f, screenHeight / buttonHeight * buttonHeight * 0.13f);
		goldButton.j0(screenWidth * 0.5f - goldButton.J() - screenHeight * 0.03f, screenHeight * 0.2f);
		r2.e_2 rewardButton = new r2.e_2();
		rewardButton.n0(screenHeight / buttonHeight * buttonWidth * 0.13f, screenHeight / buttonHeight * buttonHeight * 0.13f);
		rewardButton.j0(screenWidth * 0.5f - rewardButton.J() - screenHeight * 0.03f, screenHeight * 0.2f);
		g_2 goldLabel = new g_2(game.bundle.e("parabitti1000"), new g_2.a_2(game.font, color));
		goldLabel.n0(screenHeight / buttonHeight * buttonWidth * 0.13f, screenHeight / buttonHeight * buttonHeight * 0.12f);
		goldLabel.t0(screenHeight * 0.013f);
		goldLabel.F0(1, 1);
		goldLabel.G0(screenHeight / 200.0f * 0.05f, screenHeight / 200.0f * 0.05f);
		r2.b_2 redImage = new d_2(game.assets.getTexture("btn_red.png"));
		redImage.n0(screenHeight / buttonHeight * buttonWidth * 0.13f, screenHeight / buttonHeight * buttonHeight * 0.13f);
		r2.b_2 greenImage = new d_2(game.assets.getTexture("btn_green.png"));
		greenImage.n0(screenHeight / buttonHeight * buttonWidth * 0.13f, screenHeight / buttonHeight * buttonHeight * 0.13f);
		goldButton.w0(redImage);
		goldButton.w0(goldLabel);
		g_2 rewardLabel = new g_2(game.bundle.e("parabitti5000"), new g_2.a_2(game.font, color));
		rewardLabel.E0(1);
		rewardLabel.t0(screenHeight * 0.013f);
		rewardLabel.n0(screenHeight / buttonHeight * buttonWidth * 0.13f, screenHeight / buttonHeight * buttonHeight * 0.12f);
		// Overrides the position set above. This moves rewardButton right of centre with the same
		// 0.03 * screenHeight gap that goldButton keeps on the left.
		rewardButton.j0(screenWidth * 0.5f + screenHeight * 0.03f, screenHeight * 0.2f);
		rewardLabel.G0(screenHeight / 200.0f * 0.056f, screenHeight / 200.0f * 0.056f);
		rewardButton.w0(greenImage);
		rewardButton.w0(rewardLabel);
		goldButton.m(new c_2() {
			@Override
			public void l(f_2 event, float x, float y) {
				parabittiGroup.c();
				setMainInput();
				game.addGold(1000);
			}
		});
		rewardButton.m(new c_2() {
			@Override
			public void l(f_2 event, float x, float y) {
				PlatformHandler.AdState state = game.platform.getRewardedState();
				PlatformHandler.AdState loaded = PlatformHandler.AdState.LOADED;
				// Gold is added and the dialog closed only from onAdClosed. If the ad never pays
				// out, the dialog stays open.
				if (state == loaded) {
					game.platform.setShowCallback(new AdCloseListener() {
						@Override
						public void onAdClosed() {
							System.out.println("ScreenGiris earnedReward");
							game.addGold(5000);
							parabittiGroup.c();
							setMainInput();
						}
					});
				} else {
					// The state is read again for the text, so "rewardedReadey" only appears if
					// the ad became LOADED after the check above.
					showToast(game.bundle.e(game.platform.getRewardedState() == loaded ? "rewardedReadey"
							: game.platform.getRewardedState() == PlatformHandler.AdState.LOADING ? "rewardedLoading" : "rewardedNoFound"), 1.0f);
				}
			}
		});
		parabittiGroup.T(rewardButton);
		parabittiGroup.T(goldButton);
		r2.b_2 videoImage = new d_2(game.assets.getTexture("reward_video.png"));
		videoImage.n0(greenImage.z() / 2.0f, greenImage.z() / 2.0f);
		videoImage.j0(rewardButton.K() + videoImage.J() / 2.0f, rewardButton.M() + rewardButton.z() * 1.1f);
		parabittiGroup.T(videoImage);
		g_2 rewardText = new g_2(game.bundle.e("parabitti5000Aciklama"), new g_2.a_2(game.font, color));
		rewardText.E0(1);
		rewardText.n0(rewardButton.J() - videoImage.J() * 2.0f, videoImage.z() * 2.0f);
		rewardText.j0(videoImage.K() + videoImage.J(), videoImage.M() - videoImage.z() / 2.0f);
		rewardText.G0(screenHeight / 200.0f * 0.025f, screenHeight / 200.0f * 0.025f);
		rewardText.J0(true);
		parabittiGroup.T(rewardText);
		PlatformHandler.AdState state = game.platform.getRewardedState();
		final g_2 stateLabel = new g_2(game.bundle.e(state == PlatformHandler.AdState.LOADED ? "rewardedReadey"
				: state == PlatformHandler.AdState.LOADING ? "rewardedLoading" : "rewardedNoFound"), new g_2.a_2(game.font, color));
		stateLabel.E0(1);
		stateLabel.n0(rewardButton.J(), rewardButton.z() / 2.0f);
		stateLabel.j0(rewardButton.K(), rewardButton.M() - stateLabel.z());
		stateLabel.G0(screenHeight / 200.0f * 0.025f, screenHeight / 200.0f * 0.025f);
		stateLabel.J0(true);
		parabittiGroup.T(stateLabel);
		// Keeps stateLabel in step with later state changes while this dialog is up.
		game.platform.setStatusListener(new AdStatusListener() {
			@Override
			public void onAdStateChanged(PlatformHandler.AdState newState) {
				stateLabel.I0(game.bundle.e(newState == PlatformHandler.AdState.LOADED ? "rewardedReadey"
						: newState == PlatformHandler.AdState.LOADING ? "rewardedLoading" : "rewardedNoFound"));
			}
		});
	}

	@Override
	public void pause() {
	}

	public void showInventory() {
		// prices and currencies are parallel lists indexed by cue number. "A" prices are paid from
		// gold and "E" prices from diamonds, as the click handler checks. Cue i uses texture
		// istakalar/(i + 1).png and owned flag "cue" + i.
		final ArrayList<Integer> prices = new ArrayList<Integer>();
		final ArrayList<String> currencies = new ArrayList<String>();
		prices.add(1000);
		currencies.add("A");
		prices.add(10000);
		currencies.add("A");
		prices.add(25000);
		currencies.add("A");
		prices.add(50000);
		currencies.add("A");
		prices.add(100000);
		currencies.add("A");
		prices.add(300000);
		currencies.add("A");
		prices.add(500000);
		currencies.add("A");
		prices.add(1000000);
		currencies.add("A");
		prices.add(1000000);
		currencies.add("A");
		prices.add(2000000);
		currencies.add("A");
		prices.add(10);
		currencies.add("E");
		i_2.d.a(cueGroup = new h_2(viewport));
		v_2 background = new d_2(new DimTexture().create());
		background.y0(true);
		cueGroup.T(background);
		r2.b_2 dialog = new d_2(game.assets.getTexture("dialog_h.png"));
		float dialogWidth = game.assets.getTexture("dialog_h.png").d0();
		float dialogHeight = game.assets.getTexture("dialog_h.png").a0();
		dialog.n0(screenHeight / dialogHeight * dialogWidth * 0.75f, screenHeight / dialogHeight * dialogHeight * 0.75f);
		dialog.j0(screenWidth * 0.5f - dialog.J() * 0.5f, screenHeight * 0.5f - dialog.z() * 0.5f);
		cueGroup.T(dialog);
		o_2 table = new o_2();
		table.Z0().g(5.0f);
		g_2 title = new g_2(game.bundle.e("envanter"), new g_2.a_2(game.font, w1.b_2.e));
		title.n0(dialog.z() * 0.4f, dialog.z() * 0.14f);
		title.E0(1);
		title.j0(screenWidth * 0.5f - title.J() / 2.0f, screenHeight * 0.75f);
		title.G0(screenHeight / 200.0f * 0.05f, screenHeight / 200.0f * 0.05f);
		cueGroup.T(title);
		float buttonWidth = game.assets.getTexture("btn_green.png").d0();
		float buttonHeight = game.assets.getTexture("btn_green.png").a0();
		final ArrayList<r2.e_2> buttons = new ArrayList<r2.e_2>();
		final PurchaseCallback purchaseListener = new PurchaseCallback() {
			@Override
			public void onResult(boolean success, int index) {
				// showLoading moved input to spinnerGroup before buyCue was called, so input is
				// handed back to cueGroup on both success and failure.
				i_2.d.a(cueGroup);
				// On success the previously selected cue's label goes back to "sec" and the bought
				// one becomes "secildi". Then selectedCue and the owned flag "cue" + index are
				// stored and flushed. buttons.get(selectedCue) needs the stored value to lie
				// within 0..9.
				if (success) {
					((g_2) buttons.get(game.prefs.e("selectedCue")).F0(1)).I0(game.bundle.e("sec"));
					((g_2) buttons.get(index).F0(1)).I0(game.bundle.e("secildi"));
					((d_2) buttons.get(index).F0(2)).q0(false);
					game.prefs.c("selectedCue", index);
					game.prefs.putBoolean("cue" + index, true);
					game.prefs.flush();
				} else {
					showToast("Istaka al\u0131n\u0131rken hata olu\u015ftu !", 1.0f);
				}
			}
		};
		for (int i = 0; i < 10; i++) {
			new ArrayList<Object>();
			o_2 row = new o_2();
			row.Z0().k(dialog.z() * 0.05f);
			row.l1(new u2.l_2(new n_2(game.assets.getTexture(i % 2 == 0 ? "cristals/cristal_blue.png" : "cristals/cristal_red.png"))));
			if (i == 10) {
				r2.b_2 cueImage = new CueImage(game.assets.loadTexture("istakalar/11.png"));
				cueImage.g0(cueImage.J());
				cueImage.h0(cueImage.z() * 0.5f);
				row.S0(cueImage).m(dialog.z() * 0.7f).d(dialog.z() * 0.18f);
			} else {
				r2.b_2 cueImage = new d_2(game.assets.loadTexture("istakalar/" + (i + 1) + ".png"));
				cueImage.g0(cueImage.J());
				cueImage.h0(cueImage.z() * 0.5f);
				row.S0(cueImage).m(dialog.z() * 0.7f).d(dialog.z() * 0.18f);
			}
			r2.e_2 button = new r2.e_2();
			buttons.add(button);
			button.n0(dialog.z() / buttonHeight * buttonWidth * 0.07f, dialog.z() / buttonHeight * buttonHeight * 0.07f);
			button.j0(screenWidth * 0.5f - button.J() * 0.5f, screenHeight * 0.2f);
			String text;
			// Selection is checked before ownership. The selected cue shows "secildi", unowned
			// cues show their formatted price, and owned ones show "sec".
			if (game.prefs.e("selectedCue") == i) {
				text = game.bundle.e("secildi");
			} else if (!game.prefs.b("cue" + i)) {
				text = "" + game.formatCoins(prices.get(i));
			} else {
				text = game.bundle.e("sec");
			}
			g_2 buttonLabel = new g_2(text, new g_2.a_2(game.font, w1.b_2.e));
			buttonLabel.n0(dialog.z() / buttonHeight * buttonWidth * 0.07f, dialog.z() / buttonHeight * buttonHeight * 0.055f);
			buttonLabel.t0(dialog.z() * 0.013f);
			buttonLabel.F0(1, 1);
			buttonLabel.G0(dialog.z() / 200.0f * 0.03f, dialog.z() / 200.0f * 0.03f);
			final int index = i;
			button.m(new c_2() {
				@Override
				public void l(f_2 event, float x, float y) {
					// An owned cue is only re-selected and nothing is charged. Otherwise buyCue
					// gets the price in the matching currency and 0 for the other currency.
					if (game.prefs.b("cue" + index)) {
						((g_2) buttons.get(game.prefs.e("selectedCue")).F0(1)).I0(game.bundle.e("sec"));
						((g_2) buttons.get(index).F0(1)).I0(game.bundle.e("secildi"));
						game.prefs.c("selectedCue", index);
						game.prefs.flush();
					} else if (currencies.get(index).equalsIgnoreCase("A") && game.coins >= prices.get(index).intValue()
							|| currencies.get(index).equalsIgnoreCase("E") && game.diamonds >= prices.get(index).intValue()) {
						showLoading();
						game.buyCue(currencies.get(index).equalsIgnoreCase("A") ? prices.get(index).intValue() : 0,
								currencies.get(index).equalsIgnoreCase("E") ? prices.get(index).intValue() : 0,
								"Istaka Sat\u0131n Al\u0131nd\u0131.", index, purchaseListener);
					} else {
						showToast(game.bundle.e("bakiye"), 1.0f);
					}
				}
			});
			r2.b_2 greenImage = new d_2(game.assets.getTexture("btn_green.png"));
			greenImage.n0(dialog.z() / buttonHeight * buttonWidth * 0.07f, dialog.z() / buttonHeight * buttonHeight * 0.07f);
			button.w0(greenImage);
			button.w0(buttonLabel);
			if (!game.prefs.b("cue" + i)) {
				r2.b_2 coinImage = new d_2(game.assets.loadTexture("coin.png"));
				coinImage.n0(dialog.z() * 0.04f, dialog.z() * 0.04f);
				coinImage.j0(button.J() * 0.5f + buttonLabel.f() * 0.5f + dialog.z() * 0.002f, dialog.z() * 0.015f);
				button.w0(coinImage);
			}
			button.f0(1);
			game.buttonEffects.addPressEffect(button, 1.1f);
			row.S0(button).m(dialog.z() / buttonHeight * buttonWidth * 0.07f).d(dialog.z() / buttonHeight * buttonHeight * 0.07f);
			table.S0(row).m(dialog.z() * 1.1f).d(dialog.z() * 0.14f);
			table.k1();
		}
		d_2 closeButton = new d_2(game.assets.getTexture("kapat.png"));
		closeButton.n0(dialog.z() * 0.1f, dialog.z() * 0.1f);
		closeButton.j0(dialog.K() + dialog.J(), dialog.M() + dialog.z() - dialog.z() * 0.1f);
		game.buttonEffects.addImagePressEffect(closeButton, 1.2f);
		closeButton.m(new c_2() {
			@Override
			public void l(f_2 event, float x, float y) {
				setMainInput();
				cueGroup.c();
			}
		});
		cueGroup.U(new r2.g_2() {
			@Override
			public boolean f(f_2 event, int keycode) {
				// back key
				if (keycode == 4) {
					setMainInput();
					cueGroup.c();
				}
				return false;
			}
		});
		cueGroup.T(closeButton);
		t2.j_2 scroll = new t2.j_2(table);
		scroll.p1(false);
		scroll.O0(true);
		scroll.r0(dialog.z() * 1.2f);
		scroll.c0(dialog.z() * 0.75f);
		scroll.s0(screenWidth * 0.5f - scroll.J() * 0.5f);
		scroll.t0(screenHeight * 0.5f - dialog.z() * 0.5f + (dialog.z() - scroll.z()) / 2.0f * 0.5f);
		cueGroup.T(scroll);
		cueGroup.S(s2.a_2.q(s2.a_2.c(1.0f, 1.0f), s2.a_2.n(new Runnable() {
			@Override
			public void run() {
				i_2.d.a(cueGroup);
			}
		})));
	}

	public void showProfile() {
		i_2.d.a(statsDialogGroup = new h_2(viewport));
		v_2 background = new d_2(new DimTexture().create());
		r2.b_2 dialog = new d_2(game.assets.getTexture("dialog_h.png"));
		float dialogWidth = game.assets.getTexture("dialog_h.png").d0();
		float dialogHeight = game.assets.getTexture("dialog_h.png").a0();
		dialog.n0(screenHeight / dialogHeight * dialogWidth * 0.85f, screenHeight / dialogHeight * dialogHeight * 0.85f);
		dialog.j0(screenWidth * 0.5f - dialog.J() * 0.5f, screenHeight * 0.5f - dialog.z() * 0.5f);
		background.y0(true);
		statsDialogGroup.T(background);
		statsDialogGroup.T(dialog);
		// Kept in a field so onImageLoaded can update this copy too if a picture arrives while
		// the dialog exists.
		avatarFrame = new d_2(profileImage.z0());
		avatarFrame.j0(screenWidth * 0.5f - 0.46f * screenHeight, screenHeight * 0.57f);
		avatarFrame.n0(screenHeight * 0.15f, screenHeight * 0.15f);
		w1.b_2 color = w1.b_2.e;
		g_2 title = new g_2(game.bundle.e("profil"), new g_2.a_2(game.font, color));
		title.n0(screenHeight * 0.4f, screenHeight * 0.15f);
		title.E0(1);
		title.j0(screenWidth * 0.5f - title.J() / 2.0f, screenHeight * 0.77f);
		title.G0(screenHeight / 200.0f * 0.05f, screenHeight / 200.0f * 0.05f);
		statsDialogGroup.T(title);
		statsDialogGroup.T(avatarFrame);
		final g_2 nameLabel = new g_2("", new g_2.a_2(game.font, color));
		nameLabel.d0("userName");
		if (!game.socialLogin) {
			m_2 loginTexture;
			// iOS uses loginButtonImage and signs in with LoginType.Select. Other platforms use
			// the localized login texture and LoginType.Facebook.
			if (i_2.a.a() == o1.c_2.a_2.iOS) {
				loginTexture = game.loginButtonImage;
			} else {
				loginTexture = game.assets.getTexture(game.localeDir + "facebook_ile_baglan.png");
			}
			final d_2 loginButton = new d_2(loginTexture);
			nameLabel.I0(game.bundle.e("login"));
			textures.add(loginTexture);
			loginButton.n0(dialog.J() * 0.3f, screenHeight * 0.08f);
			loginButton.s0(dialog.K() + loginButton.J() * 0.15f);
			loginButton.t0(screenHeight * 0.4f);
			statsDialogGroup.T(loginButton);
			if (i_2.a.a() == o1.c_2.a_2.iOS) {
				loginButton.r0(screenWidth * 0.2f);
				// Keeps a 483 to 83 ratio: 0.2 * 1920 = 384 gives about 66.
				loginButton.c0(loginButton.J() * 83.0f / 483.0f);
				nameLabel.E0(1);
				nameLabel.c0(loginButton.z());
				nameLabel.r0(loginButton.J() - loginButton.z());
				nameLabel.E0(1);
				nameLabel.G0(screenWidth / 72.0f * 0.007f, screenWidth / 72.0f * 0.007f);
				nameLabel.s0(loginButton.K() + loginButton.z());
				nameLabel.t0(loginButton.M());
			}
			statsDialogGroup.T(nameLabel);
			loginButton.m(new c_2() {
				@Override
				public void l(f_2 event, float x, float y) {
					// The login button is hidden during loginWithCallback, and the Runnable passed to it
					// shows the button again.
					loginButton.q0(false);
					if (i_2.a.a() == o1.c_2.a_2.iOS) {
						if (nameLabel != null) {
							nameLabel.q0(false);
						}
					}
					game.authHandler.loginWithCallback(i_2.a.a() == o1.c_2.a_2.iOS ? PoolGame.LoginType.Select
							: PoolGame.LoginType.Facebook, new Runnable() {
						@Override
						public void run() {
							loginButton.q0(true);
							if (i_2.a.a() == o1.c_2.a_2.iOS) {
								if (nameLabel != null) {
									nameLabel.q0(true);
								}
							}
						}
					});
				}
			});
			if (i_2.a.a() == o1.c_2.a_2.iOS) {
				nameLabel.m(new c_2() {
					@Override
					public void l(f_2 event, float x, float y) {
						loginButton.q0(false);
						if (i_2.a.a() == o1.c_2.a_2.iOS) {
							if (nameLabel != null) {
								nameLabel.q0(false);
							}
						}
						game.authHandler.loginWithCallback(i_2.a.a() == o1.c_2.a_2.iOS ? PoolGame.LoginType.Select
								: PoolGame.LoginType.Facebook, new Runnable() {
							@Override
							public void run() {
								loginButton.q0(true);
								if (i_2.a.a() == o1.c_2.a_2.iOS) {
									if (nameLabel != null) {
										nameLabel.q0(true);
									}
								}
							}
						});
					}
				});
			}
		} else {
			nameLabel.I0(game.userName);
			nameLabel.E0(1);
			nameLabel.r0(screenWidth * 0.2f);
			nameLabel.c0(nameLabel.J() * 83.0f / 483.0f);
			nameLabel.E0(1);
			nameLabel.G0(screenWidth / 72.0f * 0.005f, screenWidth / 72.0f * 0.005f);
			nameLabel.s0(screenWidth * 0.2f);
			nameLabel.t0(screenHeight * 0.4f);
			statsDialogGroup.T(nameLabel);
		}
		final ArrayList<g_2> pages = new ArrayList<g_2>();
		o_2 table = new o_2();
		table.Z0().g(5.0f);
		final String[] tabNames = new String[5];
		float totalWidth = 0.0f;
		float startX = 0.0f;
		for (int i = 0; i < 5; i++) {
			g_2 tab = new g_2(new StringBuilder().append(i == 0 ? "[ORANGE]" : "[WHITE]").append(game.bundle.e("p" + i))
					.toString(), new g_2.a_2(game.font, w1.b_2.e));
			tab.d0("istatistikTitle" + i);
			tab.C0().a.g().v = true;
			tab.Z(screenWidth * 0.5f - screenHeight * 0.15f + i * screenHeight * 0.13f, 0.67f * screenHeight, screenHeight * 0.1f, screenHeight * 0.05f);
			tab.G0(screenHeight / 200.0f * 0.025f, screenHeight / 200.0f * 0.025f);
			tab.E0(1);
			tab.s();
			// totalWidth adds each tab's J() plus a 0.03 * screenHeight gap after every tab but
			// the last, so five tabs get four gaps. It becomes the width of the pages and of the
			// scroll, which starts at startX, the first tab's K().
			totalWidth += tab.J() + (i == 4 ? 0.0f : screenHeight * 0.03f);
			if (i == 0) {
				startX = tab.K();
			}
			statsDialogGroup.T(tab);
			game.buttonEffects.addLabelPressEffect(tab, 1.2f);
			// tabNames holds each tab's A(). The click handler finds the tabs among the group's
			// children by comparing A() against these, since the group also holds the dialog,
			// labels and buttons.
			tabNames[i] = tab.A();
			final int tabIndex = i;
			tab.m(new c_2() {
				@Override
				public void l(f_2 event, float x, float y) {
					// highlight the selected tab
					Iterator iterator = statsDialogGroup.h0().iterator();
					while (iterator.hasNext()) {
						r2.b_2 actor = (r2.b_2) iterator.next();
						for (int j = 0; j < tabNames.length; j++) {
							if (actor.A() != null && actor.A().equals(tabNames[j])) {
								((g_2) actor).I0(new StringBuilder().append(tabIndex == j ? "[ORANGE]" : "[WHITE]")
										.append(game.bundle.e("p" + j)).toString());
							}
						}
					}
					// Constructed only for its effect, and the instance is not kept.
					new StatsPage(GameScreen2.this, tabIndex, pages);
				}
			});
		}
		for (int i = 0; i < 4; i++) {
			o_2 row = new o_2();
			row.Z0().k(0.0f);
			g_2 page = new g_2(game.bundle.e("i" + i) + "\n", new g_2.a_2(game.font, w1.b_2.e));
			pages.add(page);
			page.E0(8);
			page.G0(screenHeight / 200.0f * 0.025f, screenHeight / 200.0f * 0.025f);
			row.S0(page).m(totalWidth).d(screenHeight * 0.07f).c();
			table.S0(row).m(totalWidth).d(screenHeight * 0.1f).c();
			table.k1();
			table.k1();
		}
		// pages must already be filled when this first StatsPage shows tab 0.
		new StatsPage(this, 0, pages);
		t2.j_2 scroll = new t2.j_2(table);
		scroll.p1(false);
		scroll.O0(true);
		scroll.j0(startX, screenHeight * 0.16f);
		scroll.n0(totalWidth, screenHeight * 0.5f);
		statsDialogGroup.T(scroll);
		d_2 closeButton = new d_2(game.assets.getTexture("kapat.png"));
		closeButton.n0(screenHeight * 0.1f, screenHeight * 0.1f);
		closeButton.j0(dialog.K() + dialog.J(), dialog.M() + dialog.z() - screenHeight * 0.1f);
		game.buttonEffects.addImagePressEffect(closeButton, 1.2f);
		closeButton.m(new c_2() {
			@Override
			public void l(f_2 event, float x, float y) {
				setMainInput();
				statsDialogGroup.c();
				// Shows the out-of-money dialog that was deferred while rateGroup existed.
				if (game.showOutOfMoney) {
					showOutOfMoneyDialog();
				}
			}
		});
		statsDialogGroup.T(closeButton);
	}

	@Override
	public void resume() {
	}

	public void showRateDialog() {
		rateGroup = new h_2(viewport);
		w1.b_2 color = w1.b_2.e;
		g_2 title = new g_2(game.bundle.e("rate"), new g_2.a_2(game.font, color));
		title.n0(screenWidth * 0.1f, screenHeight * 0.07f);
		title.j0(screenWidth * 0.45f, screenHeight * 0.715f);
		title.G0(screenHeight / 200.0f * 0.03f, screenHeight / 200.0f * 0.03f);
		title.E0(1);
		i_2.d.a(rateGroup);
		v_2 background = new d_2(new DimTexture().create());
		r2.b_2 panel = new d_2(game.assets.loadTexture("arka_mavi.png"));
		panel.s0(screenWidth * 0.25f);
		panel.t0(screenHeight * 0.12f);
		panel.r0(screenWidth * 0.5f);
		panel.c0(screenHeight * 0.7f);
		background.y0(true);
		rateGroup.T(background);
		rateGroup.T(panel);
		r2.b_2 stars = new d_2(game.assets.loadTexture("stars.png"));
		stars.Z(0.35f * screenWidth, screenHeight * 0.5f, screenWidth * 0.3f, screenHeight * 0.16f);
		rateGroup.T(stars);
		g_2 text = new g_2(game.bundle.e("rateText"), new g_2.a_2(game.font, color));
		text.n0(screenWidth * 0.4f, screenHeight * 0.2f);
		text.j0(screenWidth * 0.5f - text.J() / 2.0f, screenHeight * 0.4f - text.z() / 2.0f);
		text.E0(1);
		text.G0(screenHeight / 200.0f * 0.031f, screenHeight / 200.0f * 0.031f);
		g_2 laterButton = new g_2(game.bundle.e("later"), new g_2.a_2(game.font, color));
		laterButton.s0(screenWidth * 0.3f);
		laterButton.t0(screenHeight * 0.18f);
		laterButton.r0(screenWidth * 0.15f);
		laterButton.E0(1);
		laterButton.G0(screenHeight / 200.0f * 0.03f, screenHeight / 200.0f * 0.03f);
		laterButton.C0().c = new u2.l_2(game.assets.getTexture("btn_red.png"));
		laterButton.c0(screenHeight * 0.1f);
		g_2 rateButton = new g_2(game.bundle.e("rate"), new g_2.a_2(game.font, color));
		rateButton.E0(1);
		rateButton.s0(screenWidth * 0.55f);
		rateButton.t0(screenHeight * 0.18f);
		rateButton.r0(screenWidth * 0.15f);
		rateButton.G0(screenHeight / 200.0f * 0.03f, screenHeight / 200.0f * 0.03f);
		rateButton.C0().c = new u2.l_2(game.assets.getTexture("btn_green.png"));
		rateButton.c0(screenHeight * 0.1f);
		rateButton.m(new c_2() {
			@Override
			public void l(f_2 event, float x, float y) {
				// No setMainInput here: showReward hands input to its own group, and its tap
				// handler gives it back.
				rateGroup.c();
				// Cleared so that showOutOfMoneyDialog no longer defers once this dialog is closed.
				rateGroup = null;
				System.out.println("rateaaa : 1");
				game.platform.showReviewPrompt();
				game.prefs.putBoolean("rate", true).flush();
				game.addScore(0, "rate", 5000, true, false);
				showReward(5000);
			}
		});
		laterButton.m(new c_2() {
			@Override
			public void l(f_2 event, float x, float y) {
				// Clearing "isWin" keeps show() from opening this dialog again until the flag is
				// set true again. The "rate" flag set by the other button stops it for good.
				game.prefs.putBoolean("isWin", false);
				game.prefs.flush();
				rateGroup.c();
				rateGroup = null;
				setMainInput();
			}
		});
		rateGroup.T(title);
		rateGroup.T(text);
		rateGroup.T(laterButton);
		rateGroup.T(rateButton);
	}

	@Override
	public void show() {
		screenHeight = i_2.b.getHeight();
		float width = i_2.b.getWidth();
		screenWidth = width;
		// At 1920 wide: quarter is 480, gap is 60, and buttonScale is (1920 - 480) / 4 / 1920 =
		// 0.1875.
		float quarter = width / 4.0f;
		float gap = quarter / 8.0f;
		float buttonScale = (width - quarter) / 4.0f / width;
		System.out.println("obje boyut : " + buttonScale);
		for (int i = 0; i < 4; i++) {
			String imageName;
			if (i == 0) {
				imageName = "sekiz_top.png";
			} else if (i == 1) {
				imageName = "dokuz_top.png";
			} else if (i == 2) {
				imageName = "top_25.png";
			} else if (i == 3) {
				imageName = "envanter.png";
			} else {
				imageName = "turnuva.png";
			}
			float imageWidth = game.assets.getTexture(imageName).d0();
			float imageHeight = game.assets.getTexture(imageName).a0();
			final r2.e_2 button = new r2.e_2();
			// imageWidth cancels, so the first value is screenWidth * buttonScale, 360 at 1920
			// wide. The second is a fixed 0.14 * screenHeight.
			button.n0(screenWidth / imageWidth * imageWidth * buttonScale, screenHeight * 0.14f);
			float position = i;
			// x = 2 * gap + i * (gap + buttonScale * screenWidth), giving 120, 540, 960 and 1380
			// at 1920 wide.
			button.j0(gap * 2.0f + position * gap + position * buttonScale * screenWidth, screenHeight * 0.03f);
			button.e0(button.J() / 2.0f, button.z() / 2.0f);
			r2.b_2 image = new d_2(game.assets.getTexture(imageName));
			image.n0(screenWidth / imageWidth * imageWidth * buttonScale, screenWidth / imageWidth * imageHeight * buttonScale);
			button.w0(image);
			String text;
			if (i == 0) {
				text = "      " + game.bundle.e("ball");
			} else if (i == 1) {
				text = "      " + game.bundle.e("ball");
			} else if (i == 2) {
				text = game.bundle.e("top25");
			} else if (i == 3) {
				text = game.bundle.e("envanter");
			} else {
				text = game.bundle.e("turnuva");
			}
			g_2 label = new g_2(text, new g_2.a_2(game.buttonFont, w1.b_2.i));
			label.r0(image.J());
			label.c0(screenWidth * 0.05f);
			label.E0(1);
			label.t0(screenWidth * 0.013f);
			label.G0(screenWidth / 200.0f * 0.022f, screenWidth / 200.0f * 0.022f);
			button.w0(label);
			final int index = i;
			button.m(new c_2() {
				@Override
				public void l(f_2 event, float x, float y) {
					button.k(s2.a_2.o(1.0f, 1.0f, 0.1f));
					if (index == 0) {
						showBetDialog(GameModes.EIGHT_BALL);
					}
					if (index == 1) {
						showBetDialog(GameModes.NINE_BALL);
					} else if (index == 2) {
						game.fetchTopScores();
					} else if (index == 3) {
						showInventory();
					}
				}
			});
			game.buttonEffects.addPressEffect(button, 1.1f);
			fadeInGroupHolder.T(button);
		}
		m_2 coin = game.assets.loadTexture("coin.png");
		textures.add(coin);
		// At 1080 high and 1920 wide: bigUnitScale is about 1.187, smallUnitScale is 12,
		// rowSpacing is about 332.3 and tableSpacing is about 1037.8.
		bigUnitScale = (float) (screenHeight / 3.5) / 260.0f;
		smallUnitScale = screenHeight / 90.0f;
		rowSpacing = (float) (screenHeight / 3.25);
		float offset = screenHeight / 90.0f;
		tableSpacing = screenWidth / 1.85f;
		// Each entry has offset subtracted. At 1080 high this gives about 87.4, 303.4, 519.5,
		// 735.9 and 951.4.
		positions.add((float) (screenHeight / 10.864) - offset);
		positions.add((float) (screenHeight / 3.424) - offset);
		positions.add((float) (screenHeight / 2.032) - offset);
		positions.add((float) (screenHeight / 1.444) - offset);
		positions.add((float) (screenHeight / 1.121) - offset);
		textures.add(lampsImage = game.assets.loadTexture("logo2.png"));
		logoBounds = new n2.b_2();
		logoBounds.f = screenWidth / 2.0f;
		logoBounds.g = i_2.b.getHeight() / 2;
		logoBounds.h = lampsImage.d0() / 2;
		System.out.println(" wid " + screenWidth + " height " + screenHeight);
		m_2 backgroundTexture = game.assets.getTexture("giris_back.jpg");
		(backgroundImage = new n_2(backgroundTexture, backgroundTexture.d0(), backgroundTexture.a0())).a(false, true);
		textures.add(backgroundTexture);
		float frameWidth = game.assets.getTexture("profil.png").d0();
		float frameHeight = game.assets.getTexture("profil.png").a0();
		r2.b_2 profileFrame = new d_2(game.assets.getTexture("profil.png"));
		profileFrame.n0(screenHeight / frameHeight * frameWidth * 0.11f, screenHeight / frameHeight * frameHeight * 0.11f);
		profileFrame.j0(screenHeight * 0.03f, screenHeight - profileFrame.z() - screenHeight * 0.01f);
		fadeInGroupHolder.T(profileFrame);
		// Both branches start from the stored character. Only the Facebook case also calls
		// game.loadImage, whose result arrives through onImageLoaded.
		if (game.girisTipi == PoolGame.LoginType.Facebook) {
			profileImage = new d_2(game.assets.getTexture("chracters/" + game.prefs.e("profil") + ".png"));
			game.loadImage(this, game.facebookId);
		} else {
			profileImage = new d_2(game.assets.getTexture("chracters/" + game.prefs.e("profil") + ".png"));
		}
		float avatarSize = screenHeight * 0.11f;
		profileImage.n0(avatarSize, avatarSize);
		profileImage.j0(profileFrame.K() + screenHeight * 0.003f, profileFrame.M() + profileFrame.z() * 0.5f - profileImage.z() * 0.5f);
		fadeInGroupHolder.T(profileImage);
		w1.b_2 levelColor = w1.b_2.x;
		coinCountLabel = new g_2("" + game.score, new g_2.a_2(game.font, levelColor));
		coinCountLabel.n0(0.13f * screenHeight, screenHeight * 0.055f);
		coinCountLabel.j0(0.35f * screenHeight, screenHeight * 0.907f);
		coinCountLabel.G0(screenHeight / 200.0f * 0.03f, screenHeight / 200.0f * 0.03f);
		coinCountLabel.E0(9);
		fadeInGroupHolder.T(coinCountLabel);
		System.out.println("Oyuncu4isim: " + game.prefs.getString("Oyuncu4isim", "Player"));
		String playerName = game.prefs.getString("Oyuncu4isim", "Player");
		w1.b_2 color = w1.b_2.e;
		playerNameLabel = new g_2(playerName, new g_2.a_2(game.font, color));
		playerNameLabel.n0(0.13f * screenHeight, screenHeight * 0.055f);
		playerNameLabel.j0(0.16f * screenHeight, screenHeight * 0.907f);
		playerNameLabel.G0(screenHeight / 200.0f * 0.03f, screenHeight / 200.0f * 0.03f);
		playerNameLabel.E0(9);
		fadeInGroupHolder.T(playerNameLabel);
		m_2 logoTexture = game.assets.loadTexture("logo2.png");
		n_2 logoRegion = new n_2(logoTexture, logoTexture.d0(), logoTexture.a0());
		textures.add(logoTexture);
		logoAnimation = new LogoAnimation(logoRegion, screenWidth * 0.6f, screenHeight * 0.3f, screenWidth * 0.4f, screenWidth * 0.4f, true);
		float settingsWidth = game.assets.getTexture("settings.png").d0();
		float settingsHeight = game.assets.getTexture("settings.png").a0();
		settingsButton = new d_2(game.assets.getTexture("settings.png"));
		// Both values scale with screenWidth. The second is 0.04 * screenWidth, 76.8 at 1920.
		settingsButton.n0(screenWidth / settingsHeight * settingsWidth * 0.04f, screenWidth / settingsHeight * settingsHeight * 0.04f);
		settingsButton.s0(screenWidth - settingsButton.J() - screenHeight * 0.02f);
		settingsButton.t0(screenHeight - settingsButton.z() - screenHeight * 0.02f);
		game.buttonEffects.addImagePressEffect(settingsButton, 1.2f);
		settingsButton.m(new c_2() {
			@Override
			public void l(f_2 event, float x, float y) {
				showSettings();
			}
		});
		r2.e_2 diamondGroup = new r2.e_2();
		diamondGroup.q0(false);
		float diamondWidth = game.assets.getTexture("diamond.png").d0();
		float diamondHeight = game.assets.getTexture("diamond.png").a0();
		r2.b_2 diamondImage = new d_2(game.assets.getTexture("diamond.png"));
		diamondImage.n0(screenWidth / diamondHeight * diamondWidth * 0.04f, screenWidth / diamondHeight * diamondHeight * 0.04f);
		diamondGroup.n0(diamondImage.J(), diamondImage.z());
		diamondGroup.j0(settingsButton.K() - diamondGroup.J() - screenWidth * 0.01f, settingsButton.M());
		g_2 diamondLabel = new g_2("0", new g_2.a_2(game.font, color));
		diamondLabel.r0(diamondGroup.J() * 0.5f);
		diamondLabel.c0(diamondGroup.z());
		diamondLabel.E0(8);
		diamondLabel.s0(diamondGroup.J() * 0.4f);
		diamondLabel.G0(screenHeight / 200.0f * 0.03f, screenHeight / 200.0f * 0.03f);
		diamondGroup.w0(diamondImage);
		diamondGroup.w0(diamondLabel);
		fadeInGroupHolder.T(diamondGroup);
		float goldWidth = game.assets.getTexture("gold1.png").d0();
		float goldHeight = game.assets.getTexture("gold1.png").a0();
		r2.e_2 goldGroup = new r2.e_2();
		r2.b_2 goldImage = new d_2(game.assets.getTexture("gold1.png"));
		goldImage.n0(screenWidth / goldHeight * goldWidth * 0.04f, screenWidth / goldHeight * goldHeight * 0.04f);
		goldGroup.n0(goldImage.J(), goldImage.z());
		goldGroup.j0(settingsButton.K() - diamondGroup.J() - screenWidth * 0.02f - diamondGroup.J(), settingsButton.M());
		goldGroup.s0(settingsButton.K() - diamondGroup.J() - screenWidth * 0.01f);
		(moneyLabel = new g_2(game.formatCoins(game.coins), new g_2.a_2(game.font, color))).r0(goldGroup.J() * 0.5f);
		moneyLabel.c0(goldGroup.z());
		moneyLabel.E0(8);
		moneyLabel.s0(goldGroup.J() * 0.4f);
		moneyLabel.G0(screenHeight / 200.0f * 0.03f, screenHeight / 200.0f * 0.03f);
		goldGroup.w0(goldImage);
		goldGroup.w0(moneyLabel);
		goldGroup.m(new c_2() {
			@Override
			public void l(f_2 event, float x, float y) {
			}
		});
		fadeInGroupHolder.T(goldGroup);
		(userNameLabel = new g_2("", new g_2.a_2(game.font, w1.b_2.i))).s0(screenWidth * 0.08f);
		userNameLabel.t0(screenHeight * 0.038f);
		userNameLabel.r0(screenWidth * 0.21f);
		userNameLabel.c0(screenHeight * 0.1f);
		userNameLabel.E0(1);
		userNameLabel.G0(screenWidth / 72.0f * 0.005f, screenWidth / 72.0f * 0.005f);
		userNameLabel.q0(false);
		(balanceLabel = new g_2("" + game.score, new g_2.a_2(game.font, levelColor))).s0(screenWidth * 0.43f);
		balanceLabel.c0(screenHeight * 0.09f);
		balanceLabel.t0(screenHeight * 0.05f);
		balanceLabel.E0(9);
		balanceLabel.G0(screenHeight / 200.0f * 0.05f, screenHeight / 200.0f * 0.05f);
		fadeInGroupHolder.T(settingsButton);
		fadeInGroupHolder.T(userNameLabel);
		(camera = new j_2()).d(true, i_2.b.getWidth(), i_2.b.getHeight());
		renderer = new x1.l_2();
		userNameLabel.q0(false);
		// invisible touch area over the profile corner
		r2.b_2 profileArea = new d_2();
		profileArea.Z(0.0f, 0.89f * screenHeight, screenWidth * 0.3f, screenHeight * 0.11f);
		fadeInGroupHolder.T(profileArea);
		profileArea.m(new c_2() {
			@Override
			public void l(f_2 event, float x, float y) {
				showProfile();
			}
		});
		// Opened only while "rate" is not set and "isWin" is set.
		if (!game.prefs.b("rate") && game.prefs.b("isWin")) {
			showRateDialog();
		}
		(fadeImage = new d_2(new DimTexture().create())).n0(screenWidth, screenHeight);
		fadeOutGroupHolder.T(fadeImage);
		v_2 lamps = new d_2(game.assets.getTexture("lamps.png"));
		lamps.y0(true);
		hudGroupHolder.T(lamps);
		fadeInGroupHolder.S(s2.a_2.b(0.0f));
		// The server login runs once, on the first menu.
		if (!game.autoLoginAttempted) game.autoLogin();
		// The flag lives on game, so onEmptyEvent is scheduled only once however often this screen is
		// shown.
		if (!game.adsInitialized) {
			game.adsInitialized = true;
			new u0_2().d(new u0_2.a_2() {
				@Override
				public void run() {
					game.platform.onEmptyEvent();
				}
			}, 3.0f);
		}
		// This groups as (!showOutOfMoney && !returnedFromGame) || gold >= 1000. Returning from a
		// game with 500 gold opens the out-of-money dialog, and returning with 2000 shows nothing.
		// A fresh start with 0 gold and no pending flag only gets the interstitial.
		if (!game.showOutOfMoney && !game.returnedFromGame || game.coins >= 1000) {
			if (!game.returnedFromGame) {
				game.platform.showInterstitial();
			}
		} else {
			showOutOfMoneyDialog();
		}
	}

	public void createTopList(ArrayList<TopBean> list) {
		// spinnerGroup must already exist from showLoading. If the list arrives without
		// showLoading having run, this line throws a NullPointerException.
		spinnerGroup.c();
		System.out.println("top 25 a\u00e7\u0131ld\u0131");
		i_2.d.a(topListGroup = new h_2(viewport));
		System.out.println("top 25 a\u00e7\u0131ld\u0131 2");
		v_2 background = new d_2(new DimTexture().create());
		background.y0(true);
		topListGroup.T(background);
		r2.b_2 dialog = new d_2(game.assets.getTexture("dialog_l.png"));
		float dialogWidth = game.assets.getTexture("dialog_l.png").d0();
		float dialogHeight = game.assets.getTexture("dialog_l.png").a0();
		dialog.n0(screenHeight / dialogHeight * dialogWidth * 0.95f, screenHeight / dialogHeight * dialogHeight * 0.95f);
		dialog.j0(screenWidth * 0.5f - dialog.J() * 0.5f, screenHeight * 0.5f - dialog.z() * 0.5f);
		topListGroup.T(dialog);
		o_2 table = new o_2();
		table.Z0().g(5.0f);
		g_2 title = new g_2("TOP 25", new g_2.a_2(game.font, w1.b_2.e));
		title.n0(0.4f * screenHeight, screenHeight * 0.14f);
		title.E0(1);
		title.j0(screenWidth * 0.5f - title.J() / 2.0f, screenHeight * 0.84f);
		title.G0(screenHeight / 200.0f * 0.06f, screenHeight / 200.0f * 0.06f);
		topListGroup.T(title);
		m_2 logo = game.assets.loadTexture("logo2.png");
		d_2 firstPicture = new d_2(logo);
		d_2 secondPicture = new d_2(logo);
		d_2 thirdPicture = new d_2(logo);
		for (int i = 0; i < list.size(); i++) {
			ArrayList<d_2> pictures = new ArrayList<d_2>();
			if (i == 0) {
				pictures.add(firstPicture);
			}
			if (i == 1) {
				pictures.add(secondPicture);
			}
			if (i == 2) {
				pictures.add(thirdPicture);
			}
			o_2 row = new o_2();
			row.Z0().k(screenHeight * 0.01f);
			row.l1(new u2.l_2(new n_2(game.assets.getTexture(i % 2 == 0 ? "cristals/cristal_blue.png" : "cristals/cristal_red.png"))));
			d_2 rankImage = new d_2(game.assets.getTexture(i == 0 ? "ranks/rank_1.png"
					: i == 1 ? "ranks/rank_2.png" : i == 2 ? "ranks/rank_3.png" : "ranks/rank_0.png"));
			w1.b_2 color = w1.b_2.e;
			g_2 rankLabel = new g_2("" + list.get(i).getSirasi(), new g_2.a_2(game.font, color));
			rankLabel.G0(screenHeight / 200.0f * 0.034f, screenHeight / 200.0f * 0.034f);
			rankLabel.E0(1);
			rankLabel.C0().c = rankImage.z0();
			row.S0(rankLabel).m(screenHeight / 15.0f).d(screenHeight / 15.0f);
			pictures.add(new d_2(game.assets.loadTexture("logo2.png")));
			// Pictures are requested only for entries whose getfId is not null.
			if (list.get(i).getfId() != null) {
				loadFacebookPictures(list.get(i).getfId(), pictures);
			}
			// Only the first space-separated word is shown. An empty name gives [""], but a name
			// made only of spaces gives an empty array, and names[0] then throws.
			String[] names = list.get(i).getAdi().split(" ");
			g_2 nameLabel = new g_2(names[0], new g_2.a_2(game.font, color));
			row.S0(nameLabel).m(screenHeight * 0.2f).d(screenHeight / 15.0f);
			nameLabel.G0(screenHeight / 200.0f * 0.025f, screenHeight / 200.0f * 0.025f);
			// Parsed as a double and truncated toward zero, so "1234.9" shows 1234. A value that
			// is not a number throws NumberFormatException and stops the list from being built.
			g_2 scoreLabel = new g_2("" + (int) Double.parseDouble(list.get(i).getPuani()), new g_2.a_2(game.font, w1.b_2.x));
			scoreLabel.E0(16);
			scoreLabel.G0(screenHeight / 200.0f * 0.03f, screenHeight / 200.0f * 0.03f);
			row.S0(scoreLabel).m(screenHeight * 0.1f).d(screenHeight / 15.0f);
			row.S0(new d_2(game.assets.loadTexture("coin.png"))).m(screenHeight / 30.0f).d(screenHeight / 30.0f);
			table.S0(row).m(screenHeight * 0.59f).d(screenHeight * 0.09f);
			table.k1();
		}
		d_2 closeButton = new d_2(game.assets.getTexture("kapat.png"));
		closeButton.n0(screenHeight * 0.1f, screenHeight * 0.1f);
		closeButton.j0(dialog.K() + dialog.J(), dialog.M() + dialog.z() - screenHeight * 0.1f);
		game.buttonEffects.addImagePressEffect(closeButton, 1.2f);
		closeButton.m(new c_2() {
			@Override
			public void l(f_2 event, float x, float y) {
				setMainInput();
				topListGroup.c();
			}
		});
		topListGroup.U(new r2.g_2() {
			@Override
			public boolean f(f_2 event, int keycode) {
				// back key
				if (keycode == 4) {
					setMainInput();
					topListGroup.c();
				}
				return false;
			}
		});
		topListGroup.T(closeButton);
		t2.j_2 scroll = new t2.j_2(table);
		scroll.p1(false);
		scroll.o1(true, false);
		scroll.O0(true);
		scroll.r0(screenHeight * 0.6f);
		scroll.c0(screenHeight * 0.72f);
		scroll.s0(screenWidth * 0.5f - scroll.J() * 0.5f);
		scroll.t0(screenHeight * 0.1f);
		topListGroup.T(scroll);
		topListGroup.S(s2.a_2.q(s2.a_2.c(1.0f, 1.0f), s2.a_2.n(new Runnable() {
			@Override
			public void run() {
				i_2.d.a(topListGroup);
			}
		})));
	}

	public void showReward(int amount) {
		System.out.println("viszkkkk  1");
		i_2.d.a(rewardGroup = new h_2(viewport));
		System.out.println("viszkkkk  2");
		v_2 background = new d_2(new DimTexture().create());
		background.y0(true);
		// The c_2 is attached to the whole group, so a tap anywhere closes the reward screen and
		// returns input to the main menu.
		rewardGroup.U(new c_2() {
			@Override
			public void l(f_2 event, float x, float y) {
				rewardGroup.c();
				setMainInput();
			}
		});
		rewardGroup.T(background);
		System.out.println("viszkkkk  3");
		r2.b_2 light = new d_2(game.assets.loadTexture("isik.png"));
		light.n0(screenWidth, screenHeight);
		// Both expressions reduce to 0, e.g. screenWidth / 2 - screenWidth * 0.5.
		light.j0(screenWidth / 2.0f - screenWidth * 0.5f, screenHeight / 2.0f - screenHeight * 0.5f);
		light.e0(light.J() / 2.0f, light.z() / 2.0f);
		rewardGroup.T(light);
		light.k(s2.a_2.h(-1, s2.a_2.i(360.0f, 25.0f)));
		r2.b_2 coinImage = new d_2(game.assets.loadTexture("coin.png"));
		coinImage.n0(screenHeight * 0.2f, screenHeight * 0.2f);
		coinImage.j0(screenWidth / 2.0f - screenHeight * 0.1f, screenHeight / 2.0f - screenHeight * 0.1f);
		coinImage.e0(light.J() / 2.0f, light.z() / 2.0f);
		rewardGroup.T(coinImage);
		g_2 amountLabel = new g_2("+" + amount, new g_2.a_2(game.font, w1.b_2.e));
		amountLabel.n0(screenWidth * 0.16f, screenHeight * 0.14f);
		amountLabel.j0(screenWidth * 0.5f - amountLabel.J() / 2.0f, screenHeight * 0.35f - amountLabel.z() / 2.0f);
		amountLabel.E0(1);
		amountLabel.G0(screenHeight / 200.0f * 0.031f, screenHeight / 200.0f * 0.031f);
		rewardGroup.T(amountLabel);
		System.out.println("viszkkkk  5");
	}
}
