/*
 * Builds and runs the main menu of a pool game on libGDX. show() reads the screen size and fills
 * three shared stages: the menu buttons and profile corner, a full-screen dim image, and a lamps
 * layer. It also creates the camera and SpriteBatch that render() draws with. render() cross-fades
 * those stages by stepping fadeAlpha down once per frame, then acts and draws every non-null
 * dialog stage in a fixed order, so later stages sit on top. Each dialog method builds a fresh
 * Stage and gives it input, and its close handlers dispose that stage and hand input back through
 * setMainInput. Every size and position is a fraction of screenWidth and screenHeight, so show()
 * has to run before any dialog is built.
 */
package app.pool.screen;

import com.cyvaren.pool.PoolGame;
import com.cyvaren.pool.Rest.TopBean;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.StreamUtils;
import com.badlogic.gdx.utils.Timer;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import effects.DimTexture;
import effects.LogoAnimation;

import platform.AdStatusListener;
import platform.PlatformHandler;
import platform.ImageCallback;
import platform.PurchaseCallback;
import platform.AdCloseListener;

import widgets.CueImage;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.viewport.ScalingViewport;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;

/**
 * Main menu screen. Each dialog is its own group that is passed to Gdx.input.setInputProcessor when opened. Its close
 * path calls setMainInput to hand inputProcessor back, so exactly one of them receives input at a
 * time.
 */
public class GameScreen2 implements Screen, ImageCallback {

	/**
	 * Set by showRateDialog. Both rate-dialog buttons dispose it and put null back. Other methods
	 * test it for null to tell whether that dialog is open.
	 */
	public Stage rateGroup;
	/**
	 * Drawn second to last by render, so only toastGroup appears above the update dialog.
	 */
	private Stage updateGroup;
	Image settingsButton;
	public Label userNameLabel;
	public Label balanceLabel;
	LogoAnimation logoAnimation;
	/**
	 * Set in show() to screenHeight / 3.25, which is about 332.3 on a screen 1080 pixels high.
	 */
	public float rowSpacing;
	float tableSpacing;
	TextureRegion backgroundImage;
	/**
	 * Filled from Gdx.graphics in show(). As float fields they hold 0 until then, so a dialog
	 * built before show() would lay every actor out at zero size.
	 */
	public float screenHeight, screenWidth;
	/**
	 * Boxed and therefore null until show() assigns them. At 1080 high, bigUnitScale is (1080 /
	 * 3.5) / 260, about 1.187, and smallUnitScale is 1080 / 90 = 12.
	 */
	public Float bigUnitScale, smallUnitScale;
	SpriteBatch renderer;
	OrthographicCamera camera;
	/**
	 * Stage of the dialog built by showOutOfMoneyDialog. render draws it after statsDialogGroup
	 * and before rateGroup.
	 */
	Stage parabittiGroup;
	public Label playerNameLabel;
	/**
	 * Full-screen dim image in fadeOutGroupHolder. render lowers that stage's alpha frame by
	 * frame, which uncovers the menu.
	 */
	Image fadeImage;
	public Label moneyLabel, scoreLabel;
	public Image profileImage;
	Image avatarFrame;
	/**
	 * Circle centred on the screen, with a radius of half the width of the logo2.png texture.
	 * show() sets it.
	 */
	Circle logoBounds;
	Texture lampsImage;
	/**
	 * Dialog stages. Each is assigned a new Stage when its dialog opens and is drawn by render
	 * whenever it is non-null, in the order listed in render rather than the order here.
	 */
	public Stage topListGroup, settingsGroup, menuGroup, inventoryGroup, statsGroup, bettingGroup, spinnerGroup, levelGroup,
	betGroup, cueGroup, statsDialogGroup, infoGroup, rewardGroup;
	/**
	 * Starts at 1. render subtracts 0.01 each frame and uses the value as the alpha of the dim
	 * layer, and 1 minus it as the alpha of the lamps layer.
	 */
	float fadeAlpha = 1f;
	int pendingCount = 1;
	/**
	 * Not filled by this class's shown methods. textures, three lines below, is the list that
	 * show() and showProfile add their textures to.
	 */
	ArrayList<Texture> loadedTextures = new ArrayList<Texture>();
	private ArrayList<TextureRegion> cachedRegions = new ArrayList<TextureRegion>();
	/**
	 * Five heights added by show(). At 1080 high they come to about 87.4, 303.4, 519.5, 735.9 and
	 * 951.4.
	 */
	public List<Float> positions = new ArrayList<Float>();
	ArrayList<Texture> textures = new ArrayList<Texture>();
	public PoolGame game;
	/**
	 * Stretch viewport sized to the window at construction. It is shared by the four base stages
	 * and by most dialog stages.
	 */
	ScalingViewport viewport;
	private Stage fadeInGroupHolder, fadeOutGroupHolder, hudGroupHolder, toastGroup;
	/**
	 * Holds only fadeInGroupHolder, so the menu buttons and the profile corner are the sole input
	 * targets whenever setMainInput has run.
	 */
	InputMultiplexer inputProcessor;

	/**
	 * Creates the shared viewport and the four base stages, then installs the multiplexer at once.
	 * Menu input is therefore routed to fadeInGroupHolder even before show() has added any actors
	 * to it.
	 */
	public GameScreen2(PoolGame game) {
		this.game = game;
		// The window size is read once here. resize does nothing, so this viewport never picks up
		// a later size.
		viewport = new ScalingViewport(Scaling.stretch, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		fadeInGroupHolder = new Stage(viewport);
		fadeOutGroupHolder = new Stage(viewport);
		hudGroupHolder = new Stage(viewport);
		toastGroup = new Stage(viewport);
		(inputProcessor = new InputMultiplexer()).addProcessor(fadeInGroupHolder);
		setMainInput();
	}

	/**
	 * Empty: no viewport is updated and no layout is rebuilt. The menu keeps the sizes read in the
	 * constructor and in show().
	 */
	@Override
	public void resize(int width, int height) {
	}

	/**
	 * Each frame advances the fade, clears to black, draws the flipped background through the
	 * y-down camera, and then acts and draws every stage that exists.
	 */
	@Override
	public void render(float delta) {
		float alpha = fadeAlpha;
		// The fade is counted in frames, not in delta time. Going from 1 down past 0.01 takes
		// about 99 frames, which is roughly 1.65 seconds at 60 frames per second.
		if (alpha > 0.01f) {
			fadeAlpha = alpha - 0.01f;
		} else {
			// Once the fade is done, this branch runs on every frame. Each time it queues a
			// half-second fade to full opacity on the menu stage, which show() left at alpha 0.
			fadeInGroupHolder.addAction(Actions.alpha(1.0f, 0.5f));
		}
		// The dim layer follows fadeAlpha down to near 0 while the lamps layer rises toward 1. At
		// fadeAlpha 0.4 the dim layer is at 0.4 and the lamps are at 0.6.
		fadeOutGroupHolder.addAction(Actions.alpha(fadeAlpha));
		hudGroupHolder.addAction(Actions.alpha(1.0f - fadeAlpha));
		// Calling render() before show() throws at renderer.setProjectionMatrix, because renderer is still null, and
		// the catch below drops it. Any exception also skips drawing every group after the one
		// that threw, for that frame.
		try {
			// camera is made y-down in show() with setToOrtho(true, ...). The background region
			// was flipped vertically there, so it comes out upright under this matrix.
			renderer.setProjectionMatrix(camera.combined);
			Gdx.gl.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
			Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
			renderer.begin();
			// The background fills the whole screen before any stage is drawn, so every stage is
			// painted over it.
			renderer.draw(backgroundImage, 0.0f, 0.0f, screenWidth, screenHeight);
			renderer.end();
			// The draw order below decides stacking. A stage drawn later covers the earlier ones,
			// and toastGroup comes last so toasts show over any open dialog.
			if (fadeInGroupHolder != null) {
				fadeInGroupHolder.act(delta);
				fadeInGroupHolder.draw();
			}
			if (fadeOutGroupHolder != null) {
				fadeOutGroupHolder.act(delta);
				fadeOutGroupHolder.draw();
			}
			if (hudGroupHolder != null) {
				hudGroupHolder.act(delta);
				hudGroupHolder.draw();
			}
			if (topListGroup != null) {
				topListGroup.act(delta);
				topListGroup.draw();
			}
			if (settingsGroup != null) {
				settingsGroup.act(delta);
				settingsGroup.draw();
			}
			if (menuGroup != null) {
				menuGroup.act(delta);
				menuGroup.draw();
			}
			if (inventoryGroup != null) {
				inventoryGroup.act(delta);
				inventoryGroup.draw();
			}
			if (bettingGroup != null) {
				bettingGroup.act(delta);
				bettingGroup.draw();
			}
			if (statsGroup != null) {
				statsGroup.act(delta);
				statsGroup.draw();
			}
			if (infoGroup != null) {
				infoGroup.act(delta);
				infoGroup.draw();
			}
			if (levelGroup != null) {
				levelGroup.act(delta);
				levelGroup.draw();
			}
			if (cueGroup != null) {
				cueGroup.act(delta);
				cueGroup.draw();
			}
			if (spinnerGroup != null) {
				spinnerGroup.act(delta);
				spinnerGroup.draw();
			}
			if (betGroup != null) {
				betGroup.act(delta);
				betGroup.draw();
			}
			if (rewardGroup != null) {
				rewardGroup.act(delta);
				rewardGroup.draw();
			}
			if (statsDialogGroup != null) {
				statsDialogGroup.act(delta);
				statsDialogGroup.draw();
			}
			if (parabittiGroup != null) {
				parabittiGroup.act(delta);
				parabittiGroup.draw();
			}
			if (rateGroup != null) {
				rateGroup.act(delta);
				rateGroup.draw();
			}
			if (updateGroup != null) {
				updateGroup.act(delta);
				updateGroup.draw();
			}
			if (toastGroup != null) {
				toastGroup.act(delta);
				toastGroup.draw();
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Releases only the SpriteBatch and fadeInGroupHolder. renderer is null until show() runs, so
	 * calling dispose before show() throws here.
	 */
	@Override
	public void dispose() {
		renderer.dispose();
		fadeInGroupHolder.dispose();
	}

	/**
	 * Every close handler ends up here to give input back to the main menu stage.
	 */
	public void setMainInput() {
		Gdx.input.setInputProcessor(inputProcessor);
	}

	/**
	 * Hands the list to createTopList through a 0.01 second Timer task. libGDX Timer tasks run on
	 * the main loop thread, so the stage and textures are built there rather than on the caller's
	 * thread.
	 */
	public void onTopListLoaded(final ArrayList<TopBean> list) {
		Timer.schedule(new Timer.Task() {
			@Override
			public void run() {
				createTopList(list);
			}
		}, 0.01f);
	}

	/**
	 * Depends on show() having created userNameLabel and balanceLabel. The TextureRegion built
	 * from the stored character is not kept anywhere, so only the label changes stick.
	 */
	public void resetProfile() {
		userNameLabel.setVisible(false);
		Texture texture = game.assets.getTexture("chracters/" + game.prefs.getInteger("profil") + ".png");
		new TextureRegion(texture, texture.getWidth(), texture.getHeight()).flip(false, true);
		balanceLabel.setText("0");
	}

	/**
	 * Called when a requested picture has loaded. profileImage always takes the texture.
	 * avatarFrame is null until showProfile first runs, hence the check before updating the
	 * profile dialog's copy.
	 */
	@Override
	public void onImageLoaded(Texture texture) {
		profileImage.setDrawable(new TextureRegionDrawable(texture));
		Image frame = avatarFrame;
		if (frame != null) {
			frame.setDrawable(new TextureRegionDrawable(texture));
		}
	}

	@Override
	public void hide() {
	}

	/**
	 * Fetches one profile picture on a new thread and then, on the render thread, puts a scaled
	 * copy into every Image in the list. size is screenWidth / 22, so a 1920 wide screen asks for
	 * 87 by 87 pixels.
	 */
	public void loadFacebookPictures(final String facebookId, final ArrayList<Image> images) {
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
							// Reading one more byte tells an exact fit from an overflow. A
							// response of exactly 204800 bytes is returned whole, while any longer
							// one returns 0.
							return stream.read() == -1 ? length : 0;
						}
						int read = stream.read(buffer, length, buffer.length - length);
						if (read == -1) {
							return length;
						}
						length += read;
					}
				} catch (Exception e) {
					return 0;
				} finally {
					StreamUtils.closeQuietly(stream);
				}
			}

			@Override
			public void run() {
				// 204800 bytes is the largest picture this method accepts. Anything larger makes
				// download return 0 and the targets keep their current drawables.
				byte[] buffer = new byte[204800];
				int length = download(buffer, "https://graph.facebook.com/" + facebookId + "/picture?width=+" + size + "&height=" + size);
				// Zero covers both a failed request and an empty body. In either case no Image is
				// touched.
				if (length != 0) {
					for (int i = 0; i < images.size(); i++) {
						// A new Pixmap is built from the bytes for every target image, sized to that
						// image's getWidth() and getHeight(). source.dispose() is called on it before the next image.
						Pixmap source = new Pixmap(buffer, 0, length);
						// The target is drawn at its current size. An Image made from a texture
						// starts at that texture's size, so the scaled copy matches what the Image
						// already shows.
						final Pixmap scaled = new Pixmap((int) images.get(i).getWidth(), (int) images.get(i).getHeight(), source.getFormat());
						scaled.drawPixmap(source, 0, 0, source.getWidth(), source.getHeight(), 0, 0, (int) images.get(i).getWidth(), (int) images.get(i).getHeight());
						source.dispose();
						final int index = i;
						// Only building the Texture and the setDrawable call are posted through Gdx.app.postRunnable;
						// decoding and scaling run on this thread. index is copied because i keeps
						// changing.
						Gdx.app.postRunnable(new Runnable() {
							@Override
							public void run() {
								// A Texture needs the GL context, and only the render thread has
								// it. The scaled Pixmap is freed right after upload, since the
								// Texture keeps its own copy on the GPU.
								Texture texture = new Texture(scaled);
								scaled.dispose();
								images.get(index).setDrawable(new TextureRegionDrawable(new TextureRegion(texture)));
							}
						});
					}
				}
			}
		}).start();
	}

	/**
	 * Shows text near the lower left that drifts up for duration seconds and then removes itself,
	 * so toastGroup only holds toasts still on screen. toastGroup is never an input processor, so
	 * taps pass through.
	 */
	public void showToast(String text, float duration) {
		Label label = new Label(text, new Label.LabelStyle(game.font, Color.WHITE));
		System.out.println("boyut" + label.getPrefWidth());
		label.setX(screenWidth * 0.1f);
		label.setY(screenHeight * 0.17f);
		// Font scale is screenHeight / 200 * 0.05, which is 0.27 at 1080 high. The same formula
		// with other factors sizes text in every dialog here.
		label.setFontScale(screenHeight / 200.0f * 0.05f, screenHeight / 200.0f * 0.05f);
		// setY was given 0.17 * screenHeight and Actions.moveTo receives 0.2 * screenHeight, i.e. 183.6
		// and 216 at 1080 high.
		label.addAction(Actions.sequence(Actions.moveTo(screenWidth * 0.1f, screenHeight * 0.2f, duration), Actions.removeActor()));
		label.setWidth(label.getPrefWidth());
		label.setHeight(label.getPrefHeight());
		toastGroup.addActor(label);
	}

	/**
	 * Takes input away from whatever was active by making a new spinnerGroup the processor.
	 * createTopList disposes this stage; a finished purchase in showInventory moves input back to
	 * cueGroup.
	 */
	public void showLoading() {
		Gdx.input.setInputProcessor(spinnerGroup = new Stage(viewport));
		Widget background = new Image(new DimTexture().create());
		background.setFillParent(true);
		// logoAnimation is created in show(), so showLoading cannot run before show() without
		// failing here.
		Actor logo = new Image(logoAnimation.currentFrame());
		logo.setX(screenWidth * 0.4f);
		logo.setY(screenHeight * 0.4f);
		logo.setWidth(screenHeight * 0.2f);
		logo.setHeight(screenHeight * 0.2f);
		// The origin is half of the 0.2 * screenHeight square, so the logo turns about its own
		// centre. rotateTo(360, 6) makes one turn over six seconds and then stops.
		logo.setOrigin(screenHeight * 0.1f, screenHeight * 0.1f);
		logo.addAction(Actions.sequence(Actions.rotateTo(360.0f, 6.0f), Actions.run(new Runnable() {
			@Override
			public void run() {
			}
		})));
		spinnerGroup.addActor(background);
		spinnerGroup.addActor(logo);
	}

	/**
	 * Offers an update with two buttons. Both dispose the stage and restore the main input; the
	 * update button then also calls game.platform.openStore().
	 */
	public void showUpdateDialog() {
		// This group and parabittiGroup use a new ScreenViewport instead of the shared viewport.
		Gdx.input.setInputProcessor(updateGroup = new Stage(new ScreenViewport()));
		Widget background = new Image(new DimTexture().create());
		Actor dialog = new Image(game.assets.getTexture("dialog.png"));
		float dialogWidth = game.assets.getTexture("dialog.png").getWidth();
		float dialogHeight = game.assets.getTexture("dialog.png").getHeight();
		// The dialog is 0.85 of the screen height and keeps the texture's aspect ratio. For a
		// texture 800 by 600 on a screen 1080 high, the scale is 1.8, giving 1224 by 918. The same
		// sizing is used by the other dialogs.
		dialog.setSize(screenHeight / dialogHeight * dialogWidth * 0.85f, screenHeight / dialogHeight * dialogHeight * 0.85f);
		dialog.setPosition(screenWidth * 0.5f - dialog.getWidth() * 0.5f, screenHeight * 0.5f - dialog.getHeight() * 0.5f);
		background.setFillParent(true);
		updateGroup.addActor(background);
		updateGroup.addActor(dialog);
		Color color = Color.WHITE;
		Label title = new Label(game.bundle.get("appUpdateTitle"), new Label.LabelStyle(game.font, color));
		title.setSize(0.4f * screenHeight, screenHeight * 0.16f);
		title.setAlignment(Align.center);
		title.setPosition(screenWidth * 0.5f - title.getWidth() / 2.0f, screenHeight * 0.76f);
		title.setFontScale(screenHeight / 250.0f * 0.06f, screenHeight / 250.0f * 0.06f);
		updateGroup.addActor(title);
		Label text = new Label(game.bundle.get("appUpdateText"), new Label.LabelStyle(game.font, color));
		text.setAlignment(Align.center);
		text.setWidth(screenWidth * 0.6f);
		text.setHeight(screenHeight * 0.2f);
		text.setFontScale(screenHeight / 300.0f * 0.056f, screenHeight / 300.0f * 0.056f);
		text.setX(screenWidth * 0.2f);
		text.setY(screenHeight * 0.45f);
		updateGroup.addActor(text);
		float buttonWidth = game.assets.getTexture("btn_red.png").getWidth();
		float buttonHeight = game.assets.getTexture("btn_red.png").getHeight();
		Group laterButton = new Group();
		// Buttons are 0.13 of the screen height, about 140 pixels at 1080, and keep the
		// btn_red.png aspect ratio.
		laterButton.setSize(screenHeight / buttonHeight * buttonWidth * 0.13f, screenHeight / buttonHeight * buttonHeight * 0.13f);
		laterButton.setPosition(screenWidth * 0.5f - laterButton.getWidth() - screenHeight * 0.03f, screenHeight * 0.2f);
		Group updateButton = new Group();
		updateButton.setSize(screenHeight / buttonHeight * buttonWidth * 0.13f, screenHeight / buttonHeight * buttonHeight * 0.13f);
		updateButton.setPosition(screenWidth * 0.5f - updateButton.getWidth() - screenHeight * 0.03f, screenHeight * 0.2f);
		Label laterLabel = new Label(game.bundle.get("later"), new Label.LabelStyle(game.font, color));
		laterLabel.setSize(screenHeight / buttonHeight * buttonWidth * 0.13f, screenHeight / buttonHeight * buttonHeight * 0.12f);
		laterLabel.setY(screenHeight * 0.013f);
		laterLabel.setAlignment(Align.center, Align.center);
		laterLabel.setFontScale(screenHeight / 200.0f * 0.05f, screenHeight / 200.0f * 0.05f);
		Actor redImage = new Image(game.assets.getTexture("btn_red.png"));
		redImage.setSize(screenHeight / buttonHeight * buttonWidth * 0.13f, screenHeight / buttonHeight * buttonHeight * 0.13f);
		Actor greenImage = new Image(game.assets.getTexture("btn_green.png"));
		greenImage.setSize(screenHeight / buttonHeight * buttonWidth * 0.13f, screenHeight / buttonHeight * buttonHeight * 0.13f);
		laterButton.addActor(redImage);
		laterButton.addActor(laterLabel);
		Label updateLabel = new Label(game.bundle.get("update"), new Label.LabelStyle(game.font, color));
		updateLabel.setAlignment(Align.center);
		updateLabel.setY(screenHeight * 0.013f);
		updateLabel.setSize(screenHeight / buttonHeight * buttonWidth * 0.13f, screenHeight / buttonHeight * buttonHeight * 0.12f);
		// This second setPosition decides where updateButton ends up: 0.03 * screenHeight right of
		// centre, mirroring laterButton on the left.
		updateButton.setPosition(screenWidth * 0.5f + screenHeight * 0.03f, screenHeight * 0.2f);
		updateLabel.setFontScale(screenHeight / 200.0f * 0.05f, screenHeight / 200.0f * 0.05f);
		updateButton.addActor(greenImage);
		updateButton.addActor(updateLabel);
		laterButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// The stage is disposed before input moves. If the order is changed, keep both
				// steps in the same click, or input stays on a dead stage.
				updateGroup.dispose();
				Gdx.input.setInputProcessor(inputProcessor);
			}
		});
		updateButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				updateGroup.dispose();
				Gdx.input.setInputProcessor(inputProcessor);
				game.platform.openStore();
			}
		});
		updateGroup.addActor(updateButton);
		updateGroup.addActor(laterButton);
	}

	/**
	 * Builds the settings dialog, with a sound toggle, a character picker, a privacy link and,
	 * when socially logged in, a logout button. The stage only becomes the input processor at the
	 * end, once every actor is in place.
	 */
	public void showSettings() {
		settingsGroup = new Stage(viewport);
		Widget background = new Image(new DimTexture().create());
		background.setFillParent(true);
		settingsGroup.addActor(background);
		Actor dialog = new Image(game.assets.getTexture("dialog.png"));
		float dialogWidth = game.assets.getTexture("dialog.png").getWidth();
		float dialogHeight = game.assets.getTexture("dialog.png").getHeight();
		dialog.setSize(screenHeight / dialogHeight * dialogWidth * 0.85f, screenHeight / dialogHeight * dialogHeight * 0.85f);
		dialog.setPosition(screenWidth * 0.5f - dialog.getWidth() * 0.5f, screenHeight * 0.5f - dialog.getHeight() * 0.5f);
		settingsGroup.addActor(dialog);
		Color color = Color.WHITE;
		Label title = new Label(game.bundle.get("settings"), new Label.LabelStyle(game.font, color));
		title.setSize(0.4f * screenHeight, screenHeight * 0.16f);
		title.setAlignment(Align.center);
		// The region height is set on the font held by this label's style, which is game.font
		// itself, so every label drawn with that font sees the change.
		title.getStyle().font.getRegion(0).setRegionHeight(10);
		title.setPosition(screenWidth * 0.5f - title.getWidth() / 2.0f, screenHeight * 0.76f);
		title.setFontScale(screenHeight / 200.0f * 0.06f, screenHeight / 200.0f * 0.06f);
		settingsGroup.addActor(title);
		Actor closeButton = new Image(game.assets.getTexture("kapat.png"));
		closeButton.setSize(screenHeight * 0.1f, screenHeight * 0.1f);
		// The close button's left edge meets the dialog's right edge and its top lines up with the
		// dialog's top. The same placement is used in the other dialogs.
		closeButton.setPosition(dialog.getX() + dialog.getWidth(), dialog.getY() + dialog.getHeight() - screenHeight * 0.1f);
		closeButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				settingsGroup.dispose();
				setMainInput();
			}
		});
		settingsGroup.addActor(closeButton);
		Label soundLabel = new Label(game.bundle.get("ses"), new Label.LabelStyle(game.font, color));
		soundLabel.setSize(screenHeight * 0.1f, screenHeight * 0.07f);
		soundLabel.setPosition(screenWidth * 0.5f - soundLabel.getWidth() - screenHeight * 0.1f, screenHeight * 0.6f);
		soundLabel.setFontScale(screenHeight / 200.0f * 0.05f, screenHeight / 200.0f * 0.05f);
		soundLabel.setAlignment(Align.center);
		settingsGroup.addActor(soundLabel);
		Label imageLabel = new Label(game.bundle.get("img"), new Label.LabelStyle(game.font, color));
		imageLabel.setSize(screenHeight * 0.1f, screenHeight * 0.07f);
		// Uses soundLabel.getWidth(), so this label lines up with the sound label.
		imageLabel.setPosition(screenWidth * 0.5f - soundLabel.getWidth() - screenHeight * 0.1f, screenHeight * 0.45f);
		imageLabel.setFontScale(screenHeight / 200.0f * 0.05f, screenHeight / 200.0f * 0.05f);
		imageLabel.setAlignment(Align.center);
		settingsGroup.addActor(imageLabel);
		// Shows the stored "profil" character. Preferences.getInteger returns 0 when the key is
		// absent, so a fresh install shows chracters/0.png.
		final Image characterImage = new Image(game.assets.getTexture("chracters/" + game.prefs.getInteger("profil") + ".png"));
		characterImage.setSize(screenHeight * 0.08f, screenHeight * 0.08f);
		characterImage.setPosition(screenWidth * 0.5f + screenHeight * 0.1f, screenHeight * 0.45f);
		characterImage.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// cycles through the 18 characters
				int next = game.prefs.getInteger("profil") + 1;
				// From 17 the next value is 18, which is greater than 17, so it wraps to 0. Any
				// other value from 0 to 16 just moves up by one.
				int character = next > 17 ? 0 : next;
				game.prefs.putInteger("profil", character);
				game.prefs.flush();
				characterImage.setDrawable(new TextureRegionDrawable(game.assets.getTexture("chracters/" + game.prefs.getInteger("profil") + ".png")));
				// The menu's profileImage is updated too, so the corner avatar changes without
				// reopening the menu.
				profileImage.setDrawable(new TextureRegionDrawable(game.assets.getTexture("chracters/" + game.prefs.getInteger("profil") + ".png")));
			}
		});
		settingsGroup.addActor(characterImage);
		// The "sound" key defaults to true, so a missing preference counts as sound on and shows
		// acik.png.
		final Image soundButton = new Image(game.assets.loadTexture(game.prefs.getBoolean("sound", true) ? "acik.png" : "kapali.png"));
		soundButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// The flag is read again on every click instead of being cached, so the stored
				// preference stays the only source of truth for the toggle.
				boolean sound = game.prefs.getBoolean("sound", true);
				game.prefs.putBoolean("sound", !sound);
				game.prefs.flush();
				soundButton.setDrawable(new TextureRegionDrawable(game.assets.loadTexture(game.prefs.getBoolean("sound", true) ? "acik.png" : "kapali.png")));
			}
		});
		float soundWidth = game.assets.loadTexture("acik.png").getWidth();
		float soundHeight = game.assets.loadTexture("acik.png").getHeight();
		// The toggle is 0.07 of the screen height tall and keeps the acik.png aspect ratio. It
		// sits 0.1 * screenHeight right of centre, level with the sound label.
		soundButton.setSize(screenHeight / soundHeight * soundWidth * 0.07f, screenHeight / soundHeight * soundHeight * 0.07f);
		soundButton.setPosition(screenWidth * 0.5f + 0.1f * screenHeight, screenHeight * 0.6f);
		settingsGroup.addActor(soundButton);
		float buttonWidth = game.assets.getTexture("btn_blue.png").getWidth();
		float buttonHeight = game.assets.getTexture("btn_blue.png").getHeight();
		Group privacyButton = new Group();
		privacyButton.setSize(screenHeight / buttonHeight * buttonWidth * 0.13f, screenHeight / buttonHeight * buttonHeight * 0.13f);
		privacyButton.setPosition(screenWidth * 0.5f - privacyButton.getWidth() - screenHeight * 0.03f, screenHeight * 0.2f);
		Label privacyLabel = new Label(game.bundle.get("gizlilik"), new Label.LabelStyle(game.font, color));
		privacyLabel.setSize(screenHeight / buttonHeight * buttonWidth * 0.13f, screenHeight / buttonHeight * buttonHeight * 0.12f);
		privacyLabel.setY(screenHeight * 0.013f);
		privacyLabel.setAlignment(Align.center);
		privacyLabel.setFontScale(screenHeight / 200.0f * 0.05f, screenHeight / 200.0f * 0.05f);
		Actor redImage = new Image(game.assets.getTexture("btn_red.png"));
		redImage.setSize(screenHeight / buttonHeight * buttonWidth * 0.13f, screenHeight / buttonHeight * buttonHeight * 0.13f);
		Actor blueImage = new Image(game.assets.getTexture("btn_blue.png"));
		blueImage.setSize(screenHeight / buttonHeight * buttonWidth * 0.13f, screenHeight / buttonHeight * buttonHeight * 0.13f);
		privacyButton.addActor(redImage);
		privacyButton.addActor(privacyLabel);
		// Repeats the placement set above, before the button's children were added: centre minus
		// its width minus the 0.03 * screenHeight gap.
		privacyButton.setPosition(screenWidth * 0.5f - privacyButton.getWidth() - 0.03f * screenHeight, screenHeight * 0.2f);
		settingsGroup.addActor(privacyButton);
		game.buttonEffects.addPressEffect(privacyButton, 1.2f);
		privacyButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// The URL is opened from a Timer task 0.1 seconds after the click, not inside the
				// click handler.
				Timer.schedule(new Timer.Task() {
					@Override
					public void run() {
						Gdx.net.openURI("https://privacy.example/");
					}
				}, 0.1f);
			}
		});
		if (game.socialLogin) {
			// Starts with the localized logout image and the blue-button size. An Apple login
			// swaps in game.appleSignOutImage below.
			final Image logoutButton = new Image(new TextureRegionDrawable(new TextureRegion(game.assets.getTexture(game.localeDir + "face_cikis.png"))));
			logoutButton.setSize(screenHeight / buttonHeight * buttonWidth * 0.13f, screenHeight / buttonHeight * buttonHeight * 0.13f);
			logoutButton.setPosition(screenWidth * 0.5f, screenHeight * 0.2f);
			if (game.socialLogin) {
				settingsGroup.addActor(logoutButton);
			}
			// Enum.valueOf throws NullPointerException for a null name, hence the null check
			// first. A stored name matching no LoginType constant would still throw
			// IllegalArgumentException here.
			if (game.prefs.getString("authType", null) != null
					&& PoolGame.LoginType.valueOf(game.prefs.getString("authType", null)) == PoolGame.LoginType.Apple) {
				// Keeps a 212 to 76 ratio: a getWidth() of 212 gives 76, and one of 150 gives about 53.8.
				logoutButton.setHeight(logoutButton.getWidth() * 76.0f / 212.0f);
				logoutButton.setDrawable(new TextureRegionDrawable(game.appleSignOutImage));
			}
			game.buttonEffects.addImagePressEffect(logoutButton, 1.2f);
			logoutButton.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					// The avatar goes back to the stored character before game.logout() runs. Only
					// the button is hidden; the dialog stays open.
					profileImage.setDrawable(new TextureRegionDrawable(game.assets.getTexture("chracters/" + game.prefs.getInteger("profil") + ".png")));
					game.logout();
					logoutButton.setVisible(false);
				}
			});
		}
		Gdx.input.setInputProcessor(settingsGroup);
		// Fades the stage to full alpha over one second. The trailing run action does nothing.
		settingsGroup.addAction(Actions.sequence(Actions.alpha(1.0f, 1.0f), Actions.run(new Runnable() {
			@Override
			public void run() {
			}
		})));
	}

	/**
	 * Lets the player pick one of four tables and a bet, then starts gameMode with them.
	 * One-element arrays hold the values that the listeners and each BetRangeSelector share and
	 * change after this method returns.
	 */
	public void showBetDialog(final String gameMode) {
		// Holds the 1-based table number that the create button passes to game.startGame.
		final int[] tableType = new int[1];
		Gdx.input.setInputProcessor(betGroup = new Stage(viewport));
		Widget background = new Image(new DimTexture().create());
		Texture dialogTexture = game.assets.getTexture("dialog_h.png");
		Actor dialog = new Image(dialogTexture);
		float dialogWidth = dialogTexture.getWidth();
		float dialogHeight = dialogTexture.getHeight();
		dialog.setSize(screenHeight / dialogHeight * dialogWidth * 0.85f, screenHeight / dialogHeight * dialogHeight * 0.85f);
		dialog.setPosition(screenWidth * 0.5f - dialog.getWidth() * 0.5f, screenHeight * 0.5f - dialog.getHeight() * 0.5f);
		background.setFillParent(true);
		betGroup.addActor(background);
		betGroup.addActor(dialog);
		float barWidth = game.assets.getTexture("seek_outer.png").getWidth();
		float barHeight = game.assets.getTexture("seek_outer.png").getHeight();
		final Image seekBar = new Image(game.assets.getTexture("seek_outer.png"));
		seekBar.setSize(screenHeight / barHeight * barWidth * 0.04f, screenHeight / barHeight * barHeight * 0.04f);
		seekBar.setPosition(screenWidth * 0.5f - seekBar.getWidth() * 0.5f, screenHeight * 0.4f);
		betGroup.addActor(seekBar);
		Color color = Color.WHITE;
		// The maximum shown is coins rounded down to whole thousands. For example, 23456 coins
		// shows 23000, and 999 shows 0.
		final Label maxBetLabel = new Label("" + (game.coins - game.coins % 1000), new Label.LabelStyle(game.font, color));
		maxBetLabel.setSize(screenWidth * 0.1f, screenHeight * 0.07f);
		maxBetLabel.setPosition(seekBar.getX() + seekBar.getWidth() - maxBetLabel.getWidth(), screenHeight * 0.32f);
		maxBetLabel.setFontScale(screenHeight / 200.0f * 0.027f, screenHeight / 200.0f * 0.027f);
		maxBetLabel.setAlignment(Align.right | Align.center);
		final Image selectionImage = new Image(game.assets.getTexture("tables/selected.png"));
		selectionImage.setSize(screenHeight * 0.15f, screenHeight * 0.15f);
		// minX and maxX are the two ends of the bar, centred on screenWidth / 2. They use the same
		// length expression as seekBar's first setSize argument.
		final float minX = screenWidth * 0.5f - screenHeight / barHeight * barWidth * 0.04f * 0.5f;
		final float maxX = screenWidth * 0.5f + screenHeight / barHeight * barWidth * 0.04f * 0.5f;
		final int[] minBet = new int[1];
		final int[] maxBet = new int[1];
		final float[] stepWidth = new float[1];
		final int[] stepCount = new int[1];
		final Image seekKnob = new Image(game.assets.getTexture("seek.png"));
		// minBet[0] is still 0 here, so bet starts at 0. The arrays are passed into the
		// BetRangeSelector built further down.
		final int[] bet = {minBet[0]};
		final Label betLabel = new Label("", new Label.LabelStyle(game.font, color));
		final Label infoLabel = new Label("", new Label.LabelStyle(game.font, color));
		ArrayList<Image> tableBackgrounds = new ArrayList<Image>();
		// Four tables are laid out 0.265 * screenHeight apart. Table 0's background is centred 0.4
		// * screenHeight left of the screen centre. At 1920 by 1080 its x is 960 - 81 - 432 = 447,
		// and each next table is 286.2 to the right.
		for (int i = 0; i < 4; i++) {
			float offset = screenHeight * 0.265f * i;
			final Image tableBackground = new Image(game.assets.getTexture("tables/bg.png"));
			tableBackground.setSize(screenHeight * 0.15f, screenHeight * 0.15f);
			tableBackground.setPosition(screenWidth * 0.5f - tableBackground.getWidth() * 0.5f - screenHeight * 0.4f + offset, screenHeight * 0.55f);
			betGroup.addActor(tableBackground);
			tableBackgrounds.add(tableBackground);
			Actor tableImage = new Image(game.assets.getTexture("tables/masa_" + (i + 1) + "_g.png"));
			tableImage.setSize(0.14f * screenHeight, screenHeight * 0.14f);
			// The table picture is 0.14 of the height, inset 0.005 * screenHeight from its 0.15
			// high background square, so it sits centred inside it.
			tableImage.setPosition(screenWidth * 0.5f - tableBackground.getWidth() * 0.5f - screenHeight * 0.4f + offset + 0.005f * screenHeight, screenHeight * 0.555f);
			betGroup.addActor(tableImage);
			Color tableColor = Color.WHITE;
			Label levelLabel = new Label(game.bundle.get(i == 0 ? "acemi" : i == 1 ? "orta" : i == 2 ? "ileri" : "usta"),
					new Label.LabelStyle(game.font, tableColor));
			levelLabel.setSize(tableBackground.getWidth(), screenHeight * 0.05f);
			levelLabel.setAlignment(Align.center);
			levelLabel.setPosition(tableBackground.getX(), screenHeight * 0.7f);
			levelLabel.setFontScale(screenHeight / 200.0f * 0.03f, screenHeight / 200.0f * 0.03f);
			betGroup.addActor(levelLabel);
			Label rangeLabel = new Label(i == 0 ? "1k-10k" : i == 1 ? "5k-50k" : i == 2 ? "25k-250k" : "125k-1m",
					new Label.LabelStyle(game.font, tableColor));
			rangeLabel.setSize(tableBackground.getWidth(), screenHeight * 0.05f);
			rangeLabel.setAlignment(Align.center);
			rangeLabel.setPosition(tableBackground.getX(), screenHeight * 0.55f);
			rangeLabel.setFontScale(screenHeight / 200.0f * 0.025f, screenHeight / 200.0f * 0.025f);
			betGroup.addActor(rangeLabel);
			final int index = i;
			tableImage.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					int table = index;
					// Table 0 is always open. Tables 1, 2 and 3 need at least 5000, 25000 and
					// 125000 coins. With 30000 coins, table 3 shows the balance toast and table 2
					// goes on to the selector.
					if (table != 0 && (table != 1 || game.coins < 5000) && (table != 2 || game.coins < 25000)
							&& (table != 3 || game.coins < 125000)) {
						showToast(game.bundle.get("bakiye"), 1.0f);
					} else {
						BetRangeSelector selector = new BetRangeSelector(GameScreen2.this, tableType, minBet, maxBet, stepWidth, maxX, minX,
								stepCount, maxBetLabel, seekKnob, seekBar, bet, betLabel, infoLabel);
						// Bet ranges per table are 1000 to 10000, 5000 to 50000, 25000 to 250000
						// and 125000 to 1000000, matching the range labels drawn above each table.
						selector.select(index, index == 0 ? 1000 : index == 1 ? 5000 : index == 2 ? 25000 : 125000,
								index == 0 ? 10000 : index == 1 ? 50000 : index == 2 ? 250000 : 1000000);
						// The selection marker moves to the clicked table's background square.
						selectionImage.setPosition(tableBackground.getX(), screenHeight * 0.55f);
					}
				}
			});
		}
		// highest table the player can afford
		int level;
		// Picks the highest table the coins allow. For example, 60000 coins gives level 2.
		if (game.coins >= 125000) {
			level = 3;
		} else if (game.coins >= 25000) {
			level = 2;
		} else if (game.coins >= 5000) {
			level = 1;
		} else {
			level = 0;
		}
		// Stored 1-based, so level 2 gives tableType 3.
		tableType[0] = level + 1;
		new BetRangeSelector(this, tableType, minBet, maxBet, stepWidth, maxX, minX, stepCount, maxBetLabel, seekKnob, seekBar, bet, betLabel, infoLabel)
				.select(level, level == 0 ? 1000 : level == 1 ? 5000 : level == 2 ? 25000 : 125000,
				level == 0 ? 10000 : level == 1 ? 50000 : level == 2 ? 250000 : 1000000);
		// The marker starts on the preselected table's background, matching the selector call
		// above.
		selectionImage.setPosition(tableBackgrounds.get(level).getX(), screenHeight * 0.55f);
		betGroup.addActor(selectionImage);
		infoLabel.setSize(0.7f * screenHeight, screenHeight * 0.08f);
		infoLabel.setAlignment(Align.left | Align.center);
		infoLabel.setPosition(screenWidth * 0.5f - infoLabel.getWidth() / 2.0f, screenHeight * 0.12f);
		infoLabel.setFontScale(screenHeight / 200.0f * 0.02f, screenHeight / 200.0f * 0.02f);
		betGroup.addActor(infoLabel);
		System.out.println("maxxxxx  : " + maxBet[0]);
		Color labelColor = Color.WHITE;
		Label title = new Label(game.bundle.get("bahis"), new Label.LabelStyle(game.font, labelColor));
		title.setSize(screenHeight * 0.4f, screenHeight * 0.16f);
		title.setAlignment(Align.center);
		title.setPosition(screenWidth * 0.5f - title.getWidth() / 2.0f, screenHeight * 0.76f);
		title.setFontScale(screenHeight / 200.0f * 0.06f, screenHeight / 200.0f * 0.06f);
		Label betTitle = new Label(game.bundle.get("bet"), new Label.LabelStyle(game.font, labelColor));
		betTitle.setSize(screenWidth * 0.1f, screenHeight * 0.07f);
		betTitle.setPosition(screenWidth * 0.5f - 0.33f * screenHeight, screenHeight * 0.45f);
		betTitle.setFontScale(screenHeight / 200.0f * 0.027f, screenHeight / 200.0f * 0.027f);
		betTitle.setAlignment(Align.left | Align.center);
		betLabel.setSize(screenWidth * 0.1f, screenHeight * 0.07f);
		betLabel.setPosition(seekBar.getX() + seekBar.getWidth() - betLabel.getWidth(), screenHeight * 0.45f);
		betLabel.setFontScale(screenHeight / 200.0f * 0.027f, screenHeight / 200.0f * 0.027f);
		betLabel.setAlignment(Align.right | Align.center);
		Label maxBetTitle = new Label(game.bundle.get("maxbahis"), new Label.LabelStyle(game.font, labelColor));
		maxBetTitle.setSize(screenWidth * 0.1f, screenHeight * 0.07f);
		maxBetTitle.setPosition(screenWidth * 0.5f - 0.33f * screenHeight, screenHeight * 0.32f);
		maxBetTitle.setFontScale(screenHeight / 200.0f * 0.027f, screenHeight / 200.0f * 0.027f);
		maxBetTitle.setAlignment(Align.left | Align.center);
		Actor closeButton = new Image(game.assets.getTexture("kapat.png"));
		closeButton.setSize(screenHeight * 0.1f, screenHeight * 0.1f);
		closeButton.setPosition(dialog.getX() + dialog.getWidth(), dialog.getY() + dialog.getHeight() - screenHeight * 0.1f);
		closeButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				betGroup.dispose();
				setMainInput();
			}
		});
		float knobWidth = game.assets.getTexture("seek.png").getWidth();
		float knobHeight = game.assets.getTexture("seek.png").getHeight();
		// The knob is 0.08 of the screen height and keeps the seek.png aspect ratio.
		seekKnob.setSize(screenHeight / knobHeight * knobWidth * 0.08f, screenHeight / knobHeight * knobHeight * 0.08f);
		// The bar's width equals maxX - minX, so minX plus half of it is the screen centre. The
		// knob therefore starts centred on the bar.
		seekKnob.setX(minX - seekKnob.getWidth() / 2.0f + seekBar.getWidth() * 0.5f);
		seekKnob.setY(screenHeight * 0.4f);
		betGroup.addActor(seekKnob);
		seekKnob.addListener(new DragListener() {
			@Override
			public void drag(InputEvent event, float x, float y, int pointer) {
				// keep the knob between the two ends of the bar
				if (seekKnob.getX() + x >= minX && seekKnob.getX() + x <= maxX) {
					// x is relative to the knob. Moving by x minus half the knob width puts the
					// knob's centre under the pointer. The two branches below instead centre it on
					// minX or maxX.
					seekKnob.moveBy(x - seekKnob.getWidth() / 2.0f, 0.0f);
				} else if (seekKnob.getX() + x < minX) {
					seekKnob.moveBy(minX - (seekKnob.getX() + seekKnob.getWidth() / 2.0f), 0.0f);
				} else {
					seekKnob.moveBy(maxX - (seekKnob.getX() + seekKnob.getWidth() / 2.0f), 0.0f);
				}
				// Steps are tried from stepCount down to 0, and the first threshold that getX() + getWidth()
				// / 2 reaches wins, so bet is minBet + step * 1000. With minBet 5000 and that
				// value at minX + 3.2 * stepWidth, step 3 matches and bet becomes 8000. Left of
				// minX no step matches, and bet keeps its previous value.
				for (int step = stepCount[0]; step > -1; step--) {
					if (seekKnob.getX() + seekKnob.getWidth() / 2.0f >= minX + step * stepWidth[0]) {
						// Each step is worth 1000. That fixed size is what the step count and step
						// width held by the shared arrays are measured against.
						bet[0] = minBet[0] + step * 1000;
						System.out.println("\u0131yuu : " + (minBet[0] + step * 1000));
						betLabel.setText("" + bet[0]);
						break;
					}
				}
			}
		});
		float buttonWidth = game.assets.getTexture("btn_red.png").getWidth();
		float buttonHeight = game.assets.getTexture("btn_red.png").getHeight();
		Group createButton = new Group();
		createButton.setSize(screenHeight / buttonHeight * buttonWidth * 0.13f, screenHeight / buttonHeight * buttonHeight * 0.13f);
		createButton.setPosition(screenWidth * 0.5f - createButton.getWidth() * 0.5f, screenHeight * 0.2f);
		Label createLabel = new Label(game.bundle.get("olustur"), new Label.LabelStyle(game.font, labelColor));
		createLabel.setSize(screenHeight / buttonHeight * buttonWidth * 0.13f, screenHeight / buttonHeight * buttonHeight * 0.12f);
		createLabel.setY(screenHeight * 0.013f);
		createLabel.setAlignment(Align.center);
		createLabel.setFontScale(screenHeight / 200.0f * 0.05f, screenHeight / 200.0f * 0.05f);
		Actor redImage = new Image(game.assets.getTexture("btn_red.png"));
		redImage.setSize(screenHeight / buttonHeight * buttonWidth * 0.13f, screenHeight / buttonHeight * buttonHeight * 0.13f);
		createButton.addActor(redImage);
		createButton.addActor(createLabel);
		// Takes the bet from the stored goldCount, records a score entry of minus the bet, saves
		// the preferences and starts the game with the chosen bet and table number.
		createButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				Preferences prefs = game.prefs;
				// getInteger returns 0 for a missing goldCount, so with no stored value the result
				// is minus the bet.
				prefs.putInteger("goldCount", prefs.getInteger("goldCount") - bet[0]);
				game.addScore(0, "oyuna giri\u015f bedeli", -bet[0], true, false);
				game.prefs.flush();
				game.startGame(gameMode, bet[0], tableType[0]);
			}
		});
		betGroup.addActor(betTitle);
		betGroup.addActor(betLabel);
		betGroup.addActor(maxBetTitle);
		betGroup.addActor(maxBetLabel);
		betGroup.addActor(title);
		betGroup.addActor(closeButton);
		betGroup.addActor(createButton);
	}

	/**
	 * Only players under 1000 coins see this dialog. It offers a flat 1000 gold or 5000 for a
	 * rewarded ad, and shows the ad's load state under the ad button.
	 */
	public void showOutOfMoneyDialog() {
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
		// A reload is only requested when the platform reports NOT_FOUND. A LOADING or LOADED ad
		// is left alone.
		if (game.platform.getRewardedState() == PlatformHandler.AdState.NOT_FOUND) {
			game.platform.retryRewardedLoad();
		}
		Gdx.input.setInputProcessor(parabittiGroup = new Stage(new ScreenViewport()));
		Widget background = new Image(new DimTexture().create());
		Actor dialog = new Image(game.assets.getTexture("dialog.png"));
		float dialogWidth = game.assets.getTexture("dialog.png").getWidth();
		float dialogHeight = game.assets.getTexture("dialog.png").getHeight();
		dialog.setSize(screenHeight / dialogHeight * dialogWidth * 0.85f, screenHeight / dialogHeight * dialogHeight * 0.85f);
		dialog.setPosition(screenWidth * 0.5f - dialog.getWidth() * 0.5f, screenHeight * 0.5f - dialog.getHeight() * 0.5f);
		background.setFillParent(true);
		parabittiGroup.addActor(background);
		parabittiGroup.addActor(dialog);
		Color color = Color.WHITE;
		Label title = new Label(game.bundle.get("parabitti"), new Label.LabelStyle(game.font, color));
		title.setSize(0.4f * screenHeight, screenHeight * 0.16f);
		title.setAlignment(Align.center);
		title.setPosition(screenWidth * 0.5f - title.getWidth() / 2.0f, screenHeight * 0.76f);
		title.setFontScale(screenHeight / 200.0f * 0.04f, screenHeight / 200.0f * 0.04f);
		parabittiGroup.addActor(title);
		Label text = new Label(game.bundle.get("parabittiAciklama"), new Label.LabelStyle(game.font, color));
		text.setAlignment(Align.center);
		text.setWidth(screenWidth * 0.6f);
		text.setHeight(screenHeight * 0.2f);
		text.setFontScale(screenHeight / 200.0f * 0.046f, screenHeight / 200.0f * 0.046f);
		text.setX(screenWidth * 0.2f);
		text.setY(screenHeight * 0.45f);
		parabittiGroup.addActor(text);
		float buttonWidth = game.assets.getTexture("btn_red.png").getWidth();
		float buttonHeight = game.assets.getTexture("btn_red.png").getHeight();
		// Same button layout as the update dialog: the red gold button sits left of centre and the
		// green reward button right of it, with a 0.03 * screenHeight gap to each side.
		Group goldButton = new Group();
		goldButton.setSize(screenHeight / buttonHeight * buttonWidth * 0.13f, screenHeight / buttonHeight * buttonHeight * 0.13f);
		goldButton.setPosition(screenWidth * 0.5f - goldButton.getWidth() - screenHeight * 0.03f, screenHeight * 0.2f);
		Group rewardButton = new Group();
		rewardButton.setSize(screenHeight / buttonHeight * buttonWidth * 0.13f, screenHeight / buttonHeight * buttonHeight * 0.13f);
		rewardButton.setPosition(screenWidth * 0.5f - rewardButton.getWidth() - screenHeight * 0.03f, screenHeight * 0.2f);
		Label goldLabel = new Label(game.bundle.get("parabitti1000"), new Label.LabelStyle(game.font, color));
		goldLabel.setSize(screenHeight / buttonHeight * buttonWidth * 0.13f, screenHeight / buttonHeight * buttonHeight * 0.12f);
		goldLabel.setY(screenHeight * 0.013f);
		goldLabel.setAlignment(Align.center, Align.center);
		goldLabel.setFontScale(screenHeight / 200.0f * 0.05f, screenHeight / 200.0f * 0.05f);
		Actor redImage = new Image(game.assets.getTexture("btn_red.png"));
		redImage.setSize(screenHeight / buttonHeight * buttonWidth * 0.13f, screenHeight / buttonHeight * buttonHeight * 0.13f);
		Actor greenImage = new Image(game.assets.getTexture("btn_green.png"));
		greenImage.setSize(screenHeight / buttonHeight * buttonWidth * 0.13f, screenHeight / buttonHeight * buttonHeight * 0.13f);
		goldButton.addActor(redImage);
		goldButton.addActor(goldLabel);
		Label rewardLabel = new Label(game.bundle.get("parabitti5000"), new Label.LabelStyle(game.font, color));
		rewardLabel.setAlignment(Align.center);
		rewardLabel.setY(screenHeight * 0.013f);
		rewardLabel.setSize(screenHeight / buttonHeight * buttonWidth * 0.13f, screenHeight / buttonHeight * buttonHeight * 0.12f);
		// This position replaces the one set at creation and mirrors goldButton to the right of
		// centre.
		rewardButton.setPosition(screenWidth * 0.5f + screenHeight * 0.03f, screenHeight * 0.2f);
		rewardLabel.setFontScale(screenHeight / 200.0f * 0.056f, screenHeight / 200.0f * 0.056f);
		rewardButton.addActor(greenImage);
		rewardButton.addActor(rewardLabel);
		goldButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				parabittiGroup.dispose();
				setMainInput();
				// The dialog is closed and input handed back before the gold is added.
				game.addGold(1000);
			}
		});
		rewardButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				PlatformHandler.AdState state = game.platform.getRewardedState();
				PlatformHandler.AdState loaded = PlatformHandler.AdState.LOADED;
				// Gold is added and the dialog closed only from onAdClosed. If the ad never pays
				// out, the dialog stays open.
				if (state == loaded) {
					// The close listener is registered with the platform. Its gold, dispose and
					// input steps run only when the platform calls onAdClosed.
					game.platform.setShowCallback(new AdCloseListener() {
						@Override
						public void onAdClosed() {
							System.out.println("ScreenGiris earnedReward");
							game.addGold(5000);
							parabittiGroup.dispose();
							setMainInput();
						}
					});
				} else {
					showToast(game.bundle.get(game.platform.getRewardedState() == loaded ? "rewardedReadey"
							: game.platform.getRewardedState() == PlatformHandler.AdState.LOADING ? "rewardedLoading" : "rewardedNoFound"), 1.0f);
				}
			}
		});
		parabittiGroup.addActor(rewardButton);
		parabittiGroup.addActor(goldButton);
		Actor videoImage = new Image(game.assets.getTexture("reward_video.png"));
		// The video icon is half the green image's height and sits just above the reward button,
		// at 1.1 button heights.
		videoImage.setSize(greenImage.getHeight() / 2.0f, greenImage.getHeight() / 2.0f);
		videoImage.setPosition(rewardButton.getX() + videoImage.getWidth() / 2.0f, rewardButton.getY() + rewardButton.getHeight() * 1.1f);
		parabittiGroup.addActor(videoImage);
		Label rewardText = new Label(game.bundle.get("parabitti5000Aciklama"), new Label.LabelStyle(game.font, color));
		rewardText.setAlignment(Align.center);
		// The description sits right of the icon and is two icon heights tall. Its width is the
		// button width minus two icon widths, and it wraps inside that.
		rewardText.setSize(rewardButton.getWidth() - videoImage.getWidth() * 2.0f, videoImage.getHeight() * 2.0f);
		rewardText.setPosition(videoImage.getX() + videoImage.getWidth(), videoImage.getY() - videoImage.getHeight() / 2.0f);
		rewardText.setFontScale(screenHeight / 200.0f * 0.025f, screenHeight / 200.0f * 0.025f);
		rewardText.setWrap(true);
		parabittiGroup.addActor(rewardText);
		PlatformHandler.AdState state = game.platform.getRewardedState();
		final Label stateLabel = new Label(game.bundle.get(state == PlatformHandler.AdState.LOADED ? "rewardedReadey"
				: state == PlatformHandler.AdState.LOADING ? "rewardedLoading" : "rewardedNoFound"), new Label.LabelStyle(game.font, color));
		stateLabel.setAlignment(Align.center);
		stateLabel.setSize(rewardButton.getWidth(), rewardButton.getHeight() / 2.0f);
		// Placed directly under the reward button, at the button's width and half its height.
		stateLabel.setPosition(rewardButton.getX(), rewardButton.getY() - stateLabel.getHeight());
		stateLabel.setFontScale(screenHeight / 200.0f * 0.025f, screenHeight / 200.0f * 0.025f);
		stateLabel.setWrap(true);
		parabittiGroup.addActor(stateLabel);
		// The platform pushes later ad-state changes into stateLabel through this listener, so the
		// text follows loading while the dialog is open.
		game.platform.setStatusListener(new AdStatusListener() {
			@Override
			public void onAdStateChanged(PlatformHandler.AdState newState) {
				stateLabel.setText(game.bundle.get(newState == PlatformHandler.AdState.LOADED ? "rewardedReadey"
						: newState == PlatformHandler.AdState.LOADING ? "rewardedLoading" : "rewardedNoFound"));
			}
		});
	}

	@Override
	public void pause() {
	}

	/**
	 * Builds the cue shop. Each row shows a cue and a button that either selects an owned cue or
	 * buys it. Ownership is stored as "cue" + index and the current choice as "selectedCue".
	 */
	public void showInventory() {
		final ArrayList<Integer> prices = new ArrayList<Integer>();
		final ArrayList<String> currencies = new ArrayList<String>();
		// Prices follow cue index order. Entries tagged "A" are checked against game.coins and "E"
		// against game.diamonds when buying.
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
		Gdx.input.setInputProcessor(cueGroup = new Stage(viewport));
		Widget background = new Image(new DimTexture().create());
		background.setFillParent(true);
		cueGroup.addActor(background);
		Actor dialog = new Image(game.assets.getTexture("dialog_h.png"));
		float dialogWidth = game.assets.getTexture("dialog_h.png").getWidth();
		float dialogHeight = game.assets.getTexture("dialog_h.png").getHeight();
		dialog.setSize(screenHeight / dialogHeight * dialogWidth * 0.75f, screenHeight / dialogHeight * dialogHeight * 0.75f);
		dialog.setPosition(screenWidth * 0.5f - dialog.getWidth() * 0.5f, screenHeight * 0.5f - dialog.getHeight() * 0.5f);
		cueGroup.addActor(dialog);
		Table table = new Table();
		table.defaults().pad(5.0f);
		Label title = new Label(game.bundle.get("envanter"), new Label.LabelStyle(game.font, Color.WHITE));
		title.setSize(dialog.getHeight() * 0.4f, dialog.getHeight() * 0.14f);
		title.setAlignment(Align.center);
		title.setPosition(screenWidth * 0.5f - title.getWidth() / 2.0f, screenHeight * 0.75f);
		title.setFontScale(screenHeight / 200.0f * 0.05f, screenHeight / 200.0f * 0.05f);
		cueGroup.addActor(title);
		float buttonWidth = game.assets.getTexture("btn_green.png").getWidth();
		float buttonHeight = game.assets.getTexture("btn_green.png").getHeight();
		final ArrayList<Group> buttons = new ArrayList<Group>();
		// Called with the result of game.buyCue. Input returns to cueGroup first, because
		// showLoading took it when the purchase began.
		final PurchaseCallback purchaseListener = new PurchaseCallback() {
			@Override
			public void onResult(boolean success, int index) {
				Gdx.input.setInputProcessor(cueGroup);
				if (success) {
					((Label) buttons.get(game.prefs.getInteger("selectedCue")).getChild(1)).setText(game.bundle.get("sec"));
					((Label) buttons.get(index).getChild(1)).setText(game.bundle.get("secildi"));
					((Image) buttons.get(index).getChild(2)).setVisible(false);
					game.prefs.putInteger("selectedCue", index);
					game.prefs.putBoolean("cue" + index, true);
					game.prefs.flush();
				} else {
					showToast("Istaka al\u0131n\u0131rken hata olu\u015ftu !", 1.0f);
				}
			}
		};
		// Rows alternate blue and red backgrounds by index parity. Cue images come from
		// istakalar/1.png onward, one number above the row index.
		for (int i = 0; i < 10; i++) {
			Table row = new Table();
			row.defaults().space(dialog.getHeight() * 0.05f);
			row.setBackground(new TextureRegionDrawable(new TextureRegion(game.assets.getTexture(i % 2 == 0 ? "cristals/cristal_blue.png" : "cristals/cristal_red.png"))));
			if (i == 10) {
				Actor cueImage = new CueImage(game.assets.loadTexture("istakalar/11.png"));
				cueImage.setOriginX(cueImage.getWidth());
				cueImage.setOriginY(cueImage.getHeight() * 0.5f);
				row.add(cueImage).width(dialog.getHeight() * 0.7f).height(dialog.getHeight() * 0.18f);
			} else {
				Actor cueImage = new Image(game.assets.loadTexture("istakalar/" + (i + 1) + ".png"));
				cueImage.setOriginX(cueImage.getWidth());
				cueImage.setOriginY(cueImage.getHeight() * 0.5f);
				row.add(cueImage).width(dialog.getHeight() * 0.7f).height(dialog.getHeight() * 0.18f);
			}
			Group button = new Group();
			buttons.add(button);
			button.setSize(dialog.getHeight() / buttonHeight * buttonWidth * 0.07f, dialog.getHeight() / buttonHeight * buttonHeight * 0.07f);
			button.setPosition(screenWidth * 0.5f - button.getWidth() * 0.5f, screenHeight * 0.2f);
			String text;
			// The selected cue shows the selected text, an unowned cue shows its formatted price,
			// and an owned cue shows the select text. With no stored "selectedCue", getInteger
			// gives 0, so cue 0 counts as selected.
			if (game.prefs.getInteger("selectedCue") == i) {
				text = game.bundle.get("secildi");
			} else if (!game.prefs.getBoolean("cue" + i)) {
				text = "" + game.formatCoins(prices.get(i));
			} else {
				text = game.bundle.get("sec");
			}
			Label buttonLabel = new Label(text, new Label.LabelStyle(game.font, Color.WHITE));
			buttonLabel.setSize(dialog.getHeight() / buttonHeight * buttonWidth * 0.07f, dialog.getHeight() / buttonHeight * buttonHeight * 0.055f);
			buttonLabel.setY(dialog.getHeight() * 0.013f);
			buttonLabel.setAlignment(Align.center, Align.center);
			buttonLabel.setFontScale(dialog.getHeight() / 200.0f * 0.03f, dialog.getHeight() / 200.0f * 0.03f);
			final int index = i;
			button.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					// Owned cues switch the selection right away. Otherwise the matching balance
					// must cover the price. For example, cue 3 costs 50000, so 40000 coins gets
					// the balance toast.
					if (game.prefs.getBoolean("cue" + index)) {
						((Label) buttons.get(game.prefs.getInteger("selectedCue")).getChild(1)).setText(game.bundle.get("sec"));
						((Label) buttons.get(index).getChild(1)).setText(game.bundle.get("secildi"));
						game.prefs.putInteger("selectedCue", index);
						game.prefs.flush();
					} else if (currencies.get(index).equalsIgnoreCase("A") && game.coins >= prices.get(index).intValue()
							|| currencies.get(index).equalsIgnoreCase("E") && game.diamonds >= prices.get(index).intValue()) {
						// The spinner takes input while the purchase runs. Only one of the two
						// amounts passed to buyCue is non-zero, chosen by the currency tag.
						showLoading();
						game.buyCue(currencies.get(index).equalsIgnoreCase("A") ? prices.get(index).intValue() : 0,
								currencies.get(index).equalsIgnoreCase("E") ? prices.get(index).intValue() : 0,
								"Istaka Sat\u0131n Al\u0131nd\u0131.", index, purchaseListener);
					} else {
						showToast(game.bundle.get("bakiye"), 1.0f);
					}
				}
			});
			Actor greenImage = new Image(game.assets.getTexture("btn_green.png"));
			greenImage.setSize(dialog.getHeight() / buttonHeight * buttonWidth * 0.07f, dialog.getHeight() / buttonHeight * buttonHeight * 0.07f);
			// greenImage is added before buttonLabel so that the label is child 1 and the coin,
			// when added, child 2, which is what the purchase and click handlers read.
			button.addActor(greenImage);
			button.addActor(buttonLabel);
			if (!game.prefs.getBoolean("cue" + i)) {
				Actor coinImage = new Image(game.assets.loadTexture("coin.png"));
				coinImage.setSize(dialog.getHeight() * 0.04f, dialog.getHeight() * 0.04f);
				// The coin sits just right of the label's centred text: half the button width,
				// plus half the text's preferred width, plus a small gap of 0.002 dialog heights.
				coinImage.setPosition(button.getWidth() * 0.5f + buttonLabel.getPrefWidth() * 0.5f + dialog.getHeight() * 0.002f, dialog.getHeight() * 0.015f);
				button.addActor(coinImage);
			}
			button.setOrigin(Align.center);
			game.buttonEffects.addPressEffect(button, 1.1f);
			row.add(button).width(dialog.getHeight() / buttonHeight * buttonWidth * 0.07f).height(dialog.getHeight() / buttonHeight * buttonHeight * 0.07f);
			table.add(row).width(dialog.getHeight() * 1.1f).height(dialog.getHeight() * 0.14f);
			table.row();
		}
		Image closeButton = new Image(game.assets.getTexture("kapat.png"));
		closeButton.setSize(dialog.getHeight() * 0.1f, dialog.getHeight() * 0.1f);
		closeButton.setPosition(dialog.getX() + dialog.getWidth(), dialog.getY() + dialog.getHeight() - dialog.getHeight() * 0.1f);
		game.buttonEffects.addImagePressEffect(closeButton, 1.2f);
		closeButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				setMainInput();
				cueGroup.dispose();
			}
		});
		// Android BACK closes the shop the same way as the close button. Returning false leaves
		// the key event unhandled.
		cueGroup.addListener(new InputListener() {
			@Override
			public boolean keyDown(InputEvent event, int keycode) {
				if (keycode == Input.Keys.BACK) {
					setMainInput();
					cueGroup.dispose();
				}
				return false;
			}
		});
		cueGroup.addActor(closeButton);
		ScrollPane scroll = new ScrollPane(table);
		scroll.setSmoothScrolling(false);
		scroll.setTransform(true);
		scroll.setWidth(dialog.getHeight() * 1.2f);
		scroll.setHeight(dialog.getHeight() * 0.75f);
		scroll.setX(screenWidth * 0.5f - scroll.getWidth() * 0.5f);
		// The scroll pane sits a sixteenth of the dialog height above the dialog's bottom edge. It
		// is 0.75 of the dialog high, so a quarter is left over, and half of half of that is
		// 0.0625.
		scroll.setY(screenHeight * 0.5f - dialog.getHeight() * 0.5f + (dialog.getHeight() - scroll.getHeight()) / 2.0f * 0.5f);
		cueGroup.addActor(scroll);
		// After the one-second fade, input is set to cueGroup again, even though it was already
		// set when the stage was made.
		cueGroup.addAction(Actions.sequence(Actions.alpha(1.0f, 1.0f), Actions.run(new Runnable() {
			@Override
			public void run() {
				Gdx.input.setInputProcessor(cueGroup);
			}
		})));
	}

	/**
	 * Builds the profile dialog with the avatar, a login control or the user name, five tabs and a
	 * scrolling list of four page labels. Closing it may open the deferred out-of-money dialog.
	 */
	public void showProfile() {
		Gdx.input.setInputProcessor(statsDialogGroup = new Stage(viewport));
		Widget background = new Image(new DimTexture().create());
		Actor dialog = new Image(game.assets.getTexture("dialog_h.png"));
		float dialogWidth = game.assets.getTexture("dialog_h.png").getWidth();
		float dialogHeight = game.assets.getTexture("dialog_h.png").getHeight();
		dialog.setSize(screenHeight / dialogHeight * dialogWidth * 0.85f, screenHeight / dialogHeight * dialogHeight * 0.85f);
		dialog.setPosition(screenWidth * 0.5f - dialog.getWidth() * 0.5f, screenHeight * 0.5f - dialog.getHeight() * 0.5f);
		background.setFillParent(true);
		statsDialogGroup.addActor(background);
		statsDialogGroup.addActor(dialog);
		// Kept in a field so onImageLoaded can update this copy too if a picture arrives while
		// the dialog exists.
		avatarFrame = new Image(profileImage.getDrawable());
		avatarFrame.setPosition(screenWidth * 0.5f - 0.46f * screenHeight, screenHeight * 0.57f);
		avatarFrame.setSize(screenHeight * 0.15f, screenHeight * 0.15f);
		Color color = Color.WHITE;
		Label title = new Label(game.bundle.get("profil"), new Label.LabelStyle(game.font, color));
		title.setSize(screenHeight * 0.4f, screenHeight * 0.15f);
		title.setAlignment(Align.center);
		title.setPosition(screenWidth * 0.5f - title.getWidth() / 2.0f, screenHeight * 0.77f);
		title.setFontScale(screenHeight / 200.0f * 0.05f, screenHeight / 200.0f * 0.05f);
		statsDialogGroup.addActor(title);
		statsDialogGroup.addActor(avatarFrame);
		final Label nameLabel = new Label("", new Label.LabelStyle(game.font, color));
		nameLabel.setName("userName");
		// Without a social login, a login button is shown. With one, the user name is shown
		// instead.
		if (!game.socialLogin) {
			Texture loginTexture;
			// iOS uses loginButtonImage and signs in with LoginType.Select. Other platforms use
			// the localized login texture and LoginType.Facebook.
			if (Gdx.app.getType() == Application.ApplicationType.iOS) {
				loginTexture = game.loginButtonImage;
			} else {
				loginTexture = game.assets.getTexture(game.localeDir + "facebook_ile_baglan.png");
			}
			final Image loginButton = new Image(loginTexture);
			nameLabel.setText(game.bundle.get("login"));
			// The login texture is also put into the screen's textures list, like the textures
			// show() loads.
			textures.add(loginTexture);
			loginButton.setSize(dialog.getWidth() * 0.3f, screenHeight * 0.08f);
			loginButton.setX(dialog.getX() + loginButton.getWidth() * 0.15f);
			loginButton.setY(screenHeight * 0.4f);
			statsDialogGroup.addActor(loginButton);
			if (Gdx.app.getType() == Application.ApplicationType.iOS) {
				loginButton.setWidth(screenWidth * 0.2f);
				// On iOS the button keeps a 483 to 83 shape at 0.2 of the width. At 1920 wide that
				// is 384 by about 66. The name label then covers the button right of a square of
				// button height.
				loginButton.setHeight(loginButton.getWidth() * 83.0f / 483.0f);
				nameLabel.setAlignment(Align.center);
				nameLabel.setHeight(loginButton.getHeight());
				nameLabel.setWidth(loginButton.getWidth() - loginButton.getHeight());
				nameLabel.setAlignment(Align.center);
				nameLabel.setFontScale(screenWidth / 72.0f * 0.007f, screenWidth / 72.0f * 0.007f);
				nameLabel.setX(loginButton.getX() + loginButton.getHeight());
				nameLabel.setY(loginButton.getY());
			}
			statsDialogGroup.addActor(nameLabel);
			loginButton.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					// The login button is hidden during loginWithCallback, and the Runnable passed to it
					// shows the button again.
					loginButton.setVisible(false);
					if (Gdx.app.getType() == Application.ApplicationType.iOS) {
						if (nameLabel != null) {
							nameLabel.setVisible(false);
						}
					}
					// iOS logs in with LoginType.Select; other platforms use LoginType.Facebook.
					// The Runnable shows the hidden controls again.
					game.authHandler.loginWithCallback(Gdx.app.getType() == Application.ApplicationType.iOS ? PoolGame.LoginType.Select
							: PoolGame.LoginType.Facebook, new Runnable() {
						@Override
						public void run() {
							loginButton.setVisible(true);
							if (Gdx.app.getType() == Application.ApplicationType.iOS) {
								if (nameLabel != null) {
									nameLabel.setVisible(true);
								}
							}
						}
					});
				}
			});
			if (Gdx.app.getType() == Application.ApplicationType.iOS) {
				nameLabel.addListener(new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						loginButton.setVisible(false);
						if (Gdx.app.getType() == Application.ApplicationType.iOS) {
							if (nameLabel != null) {
								nameLabel.setVisible(false);
							}
						}
						game.authHandler.loginWithCallback(Gdx.app.getType() == Application.ApplicationType.iOS ? PoolGame.LoginType.Select
								: PoolGame.LoginType.Facebook, new Runnable() {
							@Override
							public void run() {
								loginButton.setVisible(true);
								if (Gdx.app.getType() == Application.ApplicationType.iOS) {
									if (nameLabel != null) {
										nameLabel.setVisible(true);
									}
								}
							}
						});
					}
				});
			}
		} else {
			// Shows game.userName in a box 0.2 of the width, using the same 483 to 83 shape as the
			// iOS button. Its font scale is smaller, 0.005 instead of 0.007 per 72 pixels of
			// width.
			nameLabel.setText(game.userName);
			nameLabel.setAlignment(Align.center);
			nameLabel.setWidth(screenWidth * 0.2f);
			nameLabel.setHeight(nameLabel.getWidth() * 83.0f / 483.0f);
			nameLabel.setAlignment(Align.center);
			nameLabel.setFontScale(screenWidth / 72.0f * 0.005f, screenWidth / 72.0f * 0.005f);
			nameLabel.setX(screenWidth * 0.2f);
			nameLabel.setY(screenHeight * 0.4f);
			statsDialogGroup.addActor(nameLabel);
		}
		final ArrayList<Label> pages = new ArrayList<Label>();
		Table table = new Table();
		table.defaults().pad(5.0f);
		final String[] tabNames = new String[5];
		float totalWidth = 0.0f;
		float startX = 0.0f;
		for (int i = 0; i < 5; i++) {
			Label tab = new Label(new StringBuilder().append(i == 0 ? "[ORANGE]" : "[WHITE]").append(game.bundle.get("p" + i))
					.toString(), new Label.LabelStyle(game.font, Color.WHITE));
			tab.setName("istatistikTitle" + i);
			// The style holds game.font itself, so enabling markup here turns it on for every
			// label that uses that font. The [ORANGE] and [WHITE] tags depend on it.
			tab.getStyle().font.getData().markupEnabled = true;
			// Tabs start 0.15 * screenHeight left of centre and step 0.13 * screenHeight, each 0.1
			// * screenHeight wide. At 1920 by 1080, tab 0 is at x 798 and the rest follow every
			// 140.4.
			tab.setBounds(screenWidth * 0.5f - screenHeight * 0.15f + i * screenHeight * 0.13f, 0.67f * screenHeight, screenHeight * 0.1f, screenHeight * 0.05f);
			tab.setFontScale(screenHeight / 200.0f * 0.025f, screenHeight / 200.0f * 0.025f);
			tab.setAlignment(Align.center);
			tab.layout();
			// totalWidth adds each tab's getWidth() plus a 0.03 * screenHeight gap after every tab but
			// the last, so five tabs get four gaps. It becomes the width of the pages and of the
			// scroll, which starts at startX, the first tab's getX().
			totalWidth += tab.getWidth() + (i == 4 ? 0.0f : screenHeight * 0.03f);
			if (i == 0) {
				startX = tab.getX();
			}
			statsDialogGroup.addActor(tab);
			game.buttonEffects.addLabelPressEffect(tab, 1.2f);
			// tabNames holds each tab's getName(). The click handler finds the tabs among the group's
			// children by comparing getName() against these, since the group also holds the dialog,
			// labels and buttons.
			tabNames[i] = tab.getName();
			final int tabIndex = i;
			tab.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					// highlight the selected tab
					Iterator<Actor> iterator = statsDialogGroup.getActors().iterator();
					while (iterator.hasNext()) {
						Actor actor = iterator.next();
						for (int j = 0; j < tabNames.length; j++) {
							if (actor.getName() != null && actor.getName().equals(tabNames[j])) {
								((Label) actor).setText(new StringBuilder().append(tabIndex == j ? "[ORANGE]" : "[WHITE]")
										.append(game.bundle.get("p" + j)).toString());
							}
						}
					}
					// The clicked index and the shared pages list go to a new StatsPage. The tab
					// labels above are recoloured first.
					new StatsPage(GameScreen2.this, tabIndex, pages);
				}
			});
		}
		for (int i = 0; i < 4; i++) {
			Table row = new Table();
			row.defaults().space(0.0f);
			// Four page labels come from bundle keys i0 to i3. Each ends in a newline and fills a
			// row as wide as the tab strip.
			Label page = new Label(game.bundle.get("i" + i) + "\n", new Label.LabelStyle(game.font, Color.WHITE));
			pages.add(page);
			page.setAlignment(Align.left);
			page.setFontScale(screenHeight / 200.0f * 0.025f, screenHeight / 200.0f * 0.025f);
			row.add(page).width(totalWidth).height(screenHeight * 0.07f).center();
			table.add(row).width(totalWidth).height(screenHeight * 0.1f).center();
			table.row();
			table.row();
		}
		// The first page is set up to match tab 0, which starts orange.
		new StatsPage(this, 0, pages);
		ScrollPane scroll = new ScrollPane(table);
		scroll.setSmoothScrolling(false);
		scroll.setTransform(true);
		// The scroll pane starts at the first tab's x, spans the same total width as the tabs, and
		// is half the screen high.
		scroll.setPosition(startX, screenHeight * 0.16f);
		scroll.setSize(totalWidth, screenHeight * 0.5f);
		statsDialogGroup.addActor(scroll);
		Image closeButton = new Image(game.assets.getTexture("kapat.png"));
		closeButton.setSize(screenHeight * 0.1f, screenHeight * 0.1f);
		closeButton.setPosition(dialog.getX() + dialog.getWidth(), dialog.getY() + dialog.getHeight() - screenHeight * 0.1f);
		game.buttonEffects.addImagePressEffect(closeButton, 1.2f);
		closeButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				setMainInput();
				statsDialogGroup.dispose();
				// This is where a deferred out-of-money dialog shows up once the profile dialog
				// closes.
				if (game.showOutOfMoney) {
					showOutOfMoneyDialog();
				}
			}
		});
		statsDialogGroup.addActor(closeButton);
	}

	@Override
	public void resume() {
	}

	/**
	 * Asks for a rating. Rating pays 5000 and opens the reward screen. Later clears isWin, which
	 * show() needs before it offers this dialog again.
	 */
	public void showRateDialog() {
		rateGroup = new Stage(viewport);
		Color color = Color.WHITE;
		Label title = new Label(game.bundle.get("rate"), new Label.LabelStyle(game.font, color));
		title.setSize(screenWidth * 0.1f, screenHeight * 0.07f);
		title.setPosition(screenWidth * 0.45f, screenHeight * 0.715f);
		title.setFontScale(screenHeight / 200.0f * 0.03f, screenHeight / 200.0f * 0.03f);
		title.setAlignment(Align.center);
		Gdx.input.setInputProcessor(rateGroup);
		Widget background = new Image(new DimTexture().create());
		Actor panel = new Image(game.assets.loadTexture("arka_mavi.png"));
		panel.setX(screenWidth * 0.25f);
		panel.setY(screenHeight * 0.12f);
		panel.setWidth(screenWidth * 0.5f);
		panel.setHeight(screenHeight * 0.7f);
		background.setFillParent(true);
		rateGroup.addActor(background);
		rateGroup.addActor(panel);
		Actor stars = new Image(game.assets.loadTexture("stars.png"));
		stars.setBounds(0.35f * screenWidth, screenHeight * 0.5f, screenWidth * 0.3f, screenHeight * 0.16f);
		rateGroup.addActor(stars);
		Label text = new Label(game.bundle.get("rateText"), new Label.LabelStyle(game.font, color));
		text.setSize(screenWidth * 0.4f, screenHeight * 0.2f);
		text.setPosition(screenWidth * 0.5f - text.getWidth() / 2.0f, screenHeight * 0.4f - text.getHeight() / 2.0f);
		text.setAlignment(Align.center);
		text.setFontScale(screenHeight / 200.0f * 0.031f, screenHeight / 200.0f * 0.031f);
		Label laterButton = new Label(game.bundle.get("later"), new Label.LabelStyle(game.font, color));
		laterButton.setX(screenWidth * 0.3f);
		laterButton.setY(screenHeight * 0.18f);
		laterButton.setWidth(screenWidth * 0.15f);
		laterButton.setAlignment(Align.center);
		laterButton.setFontScale(screenHeight / 200.0f * 0.03f, screenHeight / 200.0f * 0.03f);
		// Each label has its own LabelStyle, so setting its background only affects that button.
		laterButton.getStyle().background = new TextureRegionDrawable(game.assets.getTexture("btn_red.png"));
		laterButton.setHeight(screenHeight * 0.1f);
		Label rateButton = new Label(game.bundle.get("rate"), new Label.LabelStyle(game.font, color));
		rateButton.setAlignment(Align.center);
		rateButton.setX(screenWidth * 0.55f);
		rateButton.setY(screenHeight * 0.18f);
		rateButton.setWidth(screenWidth * 0.15f);
		rateButton.setFontScale(screenHeight / 200.0f * 0.03f, screenHeight / 200.0f * 0.03f);
		rateButton.getStyle().background = new TextureRegionDrawable(game.assets.getTexture("btn_green.png"));
		rateButton.setHeight(screenHeight * 0.1f);
		rateButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				rateGroup.dispose();
				// Cleared so that showOutOfMoneyDialog no longer defers once this dialog is closed.
				rateGroup = null;
				System.out.println("rateaaa : 1");
				// The reward screen opened below takes input itself and hands it back to the menu
				// when tapped, so this handler does not call setMainInput.
				game.platform.showReviewPrompt();
				// With "rate" stored as true, the check in show() never offers this dialog again.
				game.prefs.putBoolean("rate", true).flush();
				game.addScore(0, "rate", 5000, true, false);
				showReward(5000);
			}
		});
		laterButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Clearing isWin keeps show() from reopening the dialog until isWin is set to true
				// again.
				game.prefs.putBoolean("isWin", false);
				game.prefs.flush();
				rateGroup.dispose();
				rateGroup = null;
				setMainInput();
			}
		});
		rateGroup.addActor(title);
		rateGroup.addActor(text);
		rateGroup.addActor(laterButton);
		rateGroup.addActor(rateButton);
	}

	/**
	 * Reads the screen size and builds the menu: four mode buttons along the bottom, the profile
	 * corner, the coin counter and the settings button. It creates the camera and batch, then
	 * decides whether to show the rate dialog, the out-of-money dialog or an interstitial.
	 */
	@Override
	public void show() {
		screenHeight = Gdx.graphics.getHeight();
		float width = Gdx.graphics.getWidth();
		screenWidth = width;
		float quarter = width / 4.0f;
		float gap = quarter / 8.0f;
		// (w - w / 4) / 4 / w is 0.1875 for any width. Each of the four buttons is 0.1875 of the
		// screen wide, and gap is w / 32.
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
			float imageWidth = game.assets.getTexture(imageName).getWidth();
			float imageHeight = game.assets.getTexture(imageName).getHeight();
			final Group button = new Group();
			button.setSize(screenWidth / imageWidth * imageWidth * buttonScale, screenHeight * 0.14f);
			float position = i;
			// Button x is 2 * gap + i * (gap + 0.1875 * width). At 1920 wide, gap is 60 and the
			// buttons start at 120, 540, 960 and 1380, so the last one ends at 1740.
			button.setPosition(gap * 2.0f + position * gap + position * buttonScale * screenWidth, screenHeight * 0.03f);
			button.setOrigin(button.getWidth() / 2.0f, button.getHeight() / 2.0f);
			Actor image = new Image(game.assets.getTexture(imageName));
			// The image is 0.1875 of the width wide and keeps its texture's aspect ratio. The
			// group itself is 0.14 of the screen height tall.
			image.setSize(screenWidth / imageWidth * imageWidth * buttonScale, screenWidth / imageWidth * imageHeight * buttonScale);
			button.addActor(image);
			String text;
			if (i == 0) {
				text = "      " + game.bundle.get("ball");
			} else if (i == 1) {
				text = "      " + game.bundle.get("ball");
			} else if (i == 2) {
				text = game.bundle.get("top25");
			} else if (i == 3) {
				text = game.bundle.get("envanter");
			} else {
				text = game.bundle.get("turnuva");
			}
			Label label = new Label(text, new Label.LabelStyle(game.buttonFont, Color.BLACK));
			label.setWidth(image.getWidth());
			label.setHeight(screenWidth * 0.05f);
			label.setAlignment(Align.center);
			label.setY(screenWidth * 0.013f);
			label.setFontScale(screenWidth / 200.0f * 0.022f, screenWidth / 200.0f * 0.022f);
			button.addActor(label);
			final int index = i;
			button.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					// The click first returns the button to scale 1 over 0.1 seconds, then opens
					// the matching screen. Index 2 only calls game.fetchTopScores() and builds
					// nothing here.
					button.addAction(Actions.scaleTo(1.0f, 1.0f, 0.1f));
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
			fadeInGroupHolder.addActor(button);
		}
		Texture coin = game.assets.loadTexture("coin.png");
		textures.add(coin);
		// These scales come only from the screen height and are public for other classes to use.
		bigUnitScale = (float) (screenHeight / 3.5) / 260.0f;
		smallUnitScale = screenHeight / 90.0f;
		rowSpacing = (float) (screenHeight / 3.25);
		float offset = screenHeight / 90.0f;
		tableSpacing = screenWidth / 1.85f;
		// Each position is a fixed fraction of the height less one smallUnitScale, so the five
		// values scale with screens of any height.
		positions.add((float) (screenHeight / 10.864) - offset);
		positions.add((float) (screenHeight / 3.424) - offset);
		positions.add((float) (screenHeight / 2.032) - offset);
		positions.add((float) (screenHeight / 1.444) - offset);
		positions.add((float) (screenHeight / 1.121) - offset);
		textures.add(lampsImage = game.assets.loadTexture("logo2.png"));
		logoBounds = new Circle();
		logoBounds.x = screenWidth / 2.0f;
		logoBounds.y = Gdx.graphics.getHeight() / 2;
		logoBounds.radius = lampsImage.getWidth() / 2;
		System.out.println(" wid " + screenWidth + " height " + screenHeight);
		Texture backgroundTexture = game.assets.getTexture("giris_back.jpg");
		(backgroundImage = new TextureRegion(backgroundTexture, backgroundTexture.getWidth(), backgroundTexture.getHeight())).flip(false, true);
		textures.add(backgroundTexture);
		float frameWidth = game.assets.getTexture("profil.png").getWidth();
		float frameHeight = game.assets.getTexture("profil.png").getHeight();
		Actor profileFrame = new Image(game.assets.getTexture("profil.png"));
		// The frame is 0.11 of the height tall and keeps profil.png's aspect ratio. It sits 0.03 *
		// screenHeight from the left and 0.01 * screenHeight below the top.
		profileFrame.setSize(screenHeight / frameHeight * frameWidth * 0.11f, screenHeight / frameHeight * frameHeight * 0.11f);
		profileFrame.setPosition(screenHeight * 0.03f, screenHeight - profileFrame.getHeight() - screenHeight * 0.01f);
		fadeInGroupHolder.addActor(profileFrame);
		// Both branches start from the stored character. Only the Facebook case also calls
		// game.loadImage, whose result arrives through onImageLoaded.
		if (game.girisTipi == PoolGame.LoginType.Facebook) {
			profileImage = new Image(game.assets.getTexture("chracters/" + game.prefs.getInteger("profil") + ".png"));
			game.loadImage(this, game.pictureUrl);
		} else {
			profileImage = new Image(game.assets.getTexture("chracters/" + game.prefs.getInteger("profil") + ".png"));
		}
		float avatarSize = screenHeight * 0.11f;
		profileImage.setSize(avatarSize, avatarSize);
		// The avatar is inset 0.003 * screenHeight from the frame's left edge and centred on the
		// frame vertically.
		profileImage.setPosition(profileFrame.getX() + screenHeight * 0.003f, profileFrame.getY() + profileFrame.getHeight() * 0.5f - profileImage.getHeight() * 0.5f);
		fadeInGroupHolder.addActor(profileImage);
		Color levelColor = Color.GOLD;
		scoreLabel = new Label("" + game.score, new Label.LabelStyle(game.font, levelColor));
		scoreLabel.setSize(0.13f * screenHeight, screenHeight * 0.055f);
		scoreLabel.setPosition(0.35f * screenHeight, screenHeight * 0.907f);
		scoreLabel.setFontScale(screenHeight / 200.0f * 0.03f, screenHeight / 200.0f * 0.03f);
		scoreLabel.setAlignment(Align.left | Align.center);
		fadeInGroupHolder.addActor(scoreLabel);
		System.out.println("Oyuncu4isim: " + game.prefs.getString("Oyuncu4isim", "Player"));
		// A missing name preference shows "Player".
		String playerName = game.prefs.getString("Oyuncu4isim", "Player");
		Color color = Color.WHITE;
		playerNameLabel = new Label(playerName, new Label.LabelStyle(game.font, color));
		playerNameLabel.setSize(0.13f * screenHeight, screenHeight * 0.055f);
		playerNameLabel.setPosition(0.16f * screenHeight, screenHeight * 0.907f);
		playerNameLabel.setFontScale(screenHeight / 200.0f * 0.03f, screenHeight / 200.0f * 0.03f);
		playerNameLabel.setAlignment(Align.left | Align.center);
		fadeInGroupHolder.addActor(playerNameLabel);
		Texture logoTexture = game.assets.loadTexture("logo2.png");
		TextureRegion logoRegion = new TextureRegion(logoTexture, logoTexture.getWidth(), logoTexture.getHeight());
		textures.add(logoTexture);
		// showLoading reads currentFrame() from this animation, so it must exist before any
		// loading spinner opens.
		logoAnimation = new LogoAnimation(logoRegion, screenWidth * 0.6f, screenHeight * 0.3f, screenWidth * 0.4f, screenWidth * 0.4f, true);
		float settingsWidth = game.assets.getTexture("settings.png").getWidth();
		float settingsHeight = game.assets.getTexture("settings.png").getHeight();
		settingsButton = new Image(game.assets.getTexture("settings.png"));
		// Sized from the width: 0.04 of it tall, 76.8 pixels at 1920. It sits in the top-right
		// corner with a 0.02 * screenHeight margin.
		settingsButton.setSize(screenWidth / settingsHeight * settingsWidth * 0.04f, screenWidth / settingsHeight * settingsHeight * 0.04f);
		settingsButton.setX(screenWidth - settingsButton.getWidth() - screenHeight * 0.02f);
		settingsButton.setY(screenHeight - settingsButton.getHeight() - screenHeight * 0.02f);
		game.buttonEffects.addImagePressEffect(settingsButton, 1.2f);
		settingsButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				showSettings();
			}
		});
		Group diamondGroup = new Group();
		// Built and placed but hidden, so it takes no touches and is not drawn.
		diamondGroup.setVisible(false);
		float diamondWidth = game.assets.getTexture("diamond.png").getWidth();
		float diamondHeight = game.assets.getTexture("diamond.png").getHeight();
		Actor diamondImage = new Image(game.assets.getTexture("diamond.png"));
		diamondImage.setSize(screenWidth / diamondHeight * diamondWidth * 0.04f, screenWidth / diamondHeight * diamondHeight * 0.04f);
		diamondGroup.setSize(diamondImage.getWidth(), diamondImage.getHeight());
		diamondGroup.setPosition(settingsButton.getX() - diamondGroup.getWidth() - screenWidth * 0.01f, settingsButton.getY());
		Label diamondLabel = new Label("0", new Label.LabelStyle(game.font, color));
		diamondLabel.setWidth(diamondGroup.getWidth() * 0.5f);
		diamondLabel.setHeight(diamondGroup.getHeight());
		diamondLabel.setAlignment(Align.left);
		diamondLabel.setX(diamondGroup.getWidth() * 0.4f);
		diamondLabel.setFontScale(screenHeight / 200.0f * 0.03f, screenHeight / 200.0f * 0.03f);
		diamondGroup.addActor(diamondImage);
		diamondGroup.addActor(diamondLabel);
		fadeInGroupHolder.addActor(diamondGroup);
		float goldWidth = game.assets.getTexture("gold1.png").getWidth();
		float goldHeight = game.assets.getTexture("gold1.png").getHeight();
		Group goldGroup = new Group();
		Actor goldImage = new Image(game.assets.getTexture("gold1.png"));
		goldImage.setSize(screenWidth / goldHeight * goldWidth * 0.04f, screenWidth / goldHeight * goldHeight * 0.04f);
		goldGroup.setSize(goldImage.getWidth(), goldImage.getHeight());
		goldGroup.setPosition(settingsButton.getX() - diamondGroup.getWidth() - screenWidth * 0.02f - diamondGroup.getWidth(), settingsButton.getY());
		// This setX replaces the x from setPosition and puts the gold counter at the same x as the
		// hidden diamond group, just left of the settings button.
		goldGroup.setX(settingsButton.getX() - diamondGroup.getWidth() - screenWidth * 0.01f);
		(moneyLabel = new Label(game.formatCoins(game.coins), new Label.LabelStyle(game.font, color))).setWidth(goldGroup.getWidth() * 0.5f);
		moneyLabel.setHeight(goldGroup.getHeight());
		moneyLabel.setAlignment(Align.left);
		// Labels start 40 percent across their group, leaving the left part for the icon.
		moneyLabel.setX(goldGroup.getWidth() * 0.4f);
		moneyLabel.setFontScale(screenHeight / 200.0f * 0.03f, screenHeight / 200.0f * 0.03f);
		goldGroup.addActor(goldImage);
		goldGroup.addActor(moneyLabel);
		goldGroup.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
			}
		});
		fadeInGroupHolder.addActor(goldGroup);
		(userNameLabel = new Label("", new Label.LabelStyle(game.font, Color.BLACK))).setX(screenWidth * 0.08f);
		userNameLabel.setY(screenHeight * 0.038f);
		userNameLabel.setWidth(screenWidth * 0.21f);
		userNameLabel.setHeight(screenHeight * 0.1f);
		userNameLabel.setAlignment(Align.center);
		userNameLabel.setFontScale(screenWidth / 72.0f * 0.005f, screenWidth / 72.0f * 0.005f);
		userNameLabel.setVisible(false);
		(balanceLabel = new Label("" + game.score, new Label.LabelStyle(game.font, levelColor))).setX(screenWidth * 0.43f);
		balanceLabel.setHeight(screenHeight * 0.09f);
		balanceLabel.setY(screenHeight * 0.05f);
		balanceLabel.setAlignment(Align.left | Align.center);
		balanceLabel.setFontScale(screenHeight / 200.0f * 0.05f, screenHeight / 200.0f * 0.05f);
		fadeInGroupHolder.addActor(settingsButton);
		fadeInGroupHolder.addActor(userNameLabel);
		(camera = new OrthographicCamera()).setToOrtho(true, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		renderer = new SpriteBatch();
		userNameLabel.setVisible(false);
		// invisible touch area over the profile corner
		Actor profileArea = new Image();
		// The touch area covers the top 11 percent of the screen across the left 30 percent, which
		// spans the avatar, name and score.
		profileArea.setBounds(0.0f, 0.89f * screenHeight, screenWidth * 0.3f, screenHeight * 0.11f);
		fadeInGroupHolder.addActor(profileArea);
		profileArea.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				showProfile();
			}
		});
		// Shown only when no rating has been stored and isWin is true.
		if (!game.prefs.getBoolean("rate") && game.prefs.getBoolean("isWin")) {
			showRateDialog();
		}
		(fadeImage = new Image(new DimTexture().create())).setSize(screenWidth, screenHeight);
		fadeOutGroupHolder.addActor(fadeImage);
		Widget lamps = new Image(game.assets.getTexture("lamps.png"));
		lamps.setFillParent(true);
		hudGroupHolder.addActor(lamps);
		// Alpha 0 here is what the menu fades up from once render has finished the dim-layer fade.
		fadeInGroupHolder.addAction(Actions.alpha(0.0f));
		// The server login runs once, on the first menu.
		if (!game.autoLoginAttempted) game.autoLogin();
		// The flag lives on game, so onEmptyEvent is scheduled only once however often this screen is
		// shown.
		if (!game.adsInitialized) {
			game.adsInitialized = true;
			new Timer().scheduleTask(new Timer.Task() {
				@Override
				public void run() {
					game.platform.onEmptyEvent();
				}
			}, 3.0f);
		}
		// && binds tighter than ||. With 500 coins and returnedFromGame true the dialog opens;
		// with 500 coins and neither flag set an interstitial is shown; with 2000 coins after a
		// game nothing happens.
		if (!game.showOutOfMoney && !game.returnedFromGame || game.coins >= 1000) {
			if (!game.returnedFromGame) {
				game.platform.showInterstitial();
			}
		} else {
			showOutOfMoneyDialog();
		}
	}

	/**
	 * Turns the top-list entries into a scrolling dialog, one row per entry. spinnerGroup must
	 * already be set by showLoading, because it is disposed first.
	 */
	public void createTopList(ArrayList<TopBean> list) {
		spinnerGroup.dispose();
		System.out.println("top 25 a\u00e7\u0131ld\u0131");
		Gdx.input.setInputProcessor(topListGroup = new Stage(viewport));
		System.out.println("top 25 a\u00e7\u0131ld\u0131 2");
		Widget background = new Image(new DimTexture().create());
		background.setFillParent(true);
		topListGroup.addActor(background);
		Actor dialog = new Image(game.assets.getTexture("dialog_l.png"));
		float dialogWidth = game.assets.getTexture("dialog_l.png").getWidth();
		float dialogHeight = game.assets.getTexture("dialog_l.png").getHeight();
		dialog.setSize(screenHeight / dialogHeight * dialogWidth * 0.95f, screenHeight / dialogHeight * dialogHeight * 0.95f);
		dialog.setPosition(screenWidth * 0.5f - dialog.getWidth() * 0.5f, screenHeight * 0.5f - dialog.getHeight() * 0.5f);
		topListGroup.addActor(dialog);
		Table table = new Table();
		table.defaults().pad(5.0f);
		Label title = new Label("TOP 25", new Label.LabelStyle(game.font, Color.WHITE));
		title.setSize(0.4f * screenHeight, screenHeight * 0.14f);
		title.setAlignment(Align.center);
		title.setPosition(screenWidth * 0.5f - title.getWidth() / 2.0f, screenHeight * 0.84f);
		title.setFontScale(screenHeight / 200.0f * 0.06f, screenHeight / 200.0f * 0.06f);
		topListGroup.addActor(title);
		Texture logo = game.assets.loadTexture("logo2.png");
		Image firstPicture = new Image(logo);
		Image secondPicture = new Image(logo);
		Image thirdPicture = new Image(logo);
		// Rows alternate background by index parity. Ranks 1 to 3 get their own badge images and
		// every later row gets rank_0.
		for (int i = 0; i < list.size(); i++) {
			ArrayList<Image> pictures = new ArrayList<Image>();
			if (i == 0) {
				pictures.add(firstPicture);
			}
			if (i == 1) {
				pictures.add(secondPicture);
			}
			if (i == 2) {
				pictures.add(thirdPicture);
			}
			Table row = new Table();
			row.defaults().space(screenHeight * 0.01f);
			row.setBackground(new TextureRegionDrawable(new TextureRegion(game.assets.getTexture(i % 2 == 0 ? "cristals/cristal_blue.png" : "cristals/cristal_red.png"))));
			Image rankImage = new Image(game.assets.getTexture(i == 0 ? "ranks/rank_1.png"
					: i == 1 ? "ranks/rank_2.png" : i == 2 ? "ranks/rank_3.png" : "ranks/rank_0.png"));
			Color color = Color.WHITE;
			// The rank text is the entry's getSirasi() value, drawn over the badge, which is set
			// as the label's background.
			Label rankLabel = new Label("" + list.get(i).getSirasi(), new Label.LabelStyle(game.font, color));
			rankLabel.setFontScale(screenHeight / 200.0f * 0.034f, screenHeight / 200.0f * 0.034f);
			rankLabel.setAlignment(Align.center);
			rankLabel.getStyle().background = rankImage.getDrawable();
			row.add(rankLabel).width(screenHeight / 15.0f).height(screenHeight / 15.0f);
			pictures.add(new Image(game.assets.loadTexture("logo2.png")));
			if (list.get(i).getfId() != null) {
				// Each row's picture list holds a fresh logo image, plus one of the three prebuilt
				// ones for the first three rows. A picture is requested only when the entry has a
				// non-null getfId().
				loadFacebookPictures(list.get(i).getfId(), pictures);
			}
			// Only the first word of the name is shown, so "Ann Lee" shows as "Ann".
			String[] names = list.get(i).getAdi().split(" ");
			Label nameLabel = new Label(names[0], new Label.LabelStyle(game.font, color));
			row.add(nameLabel).width(screenHeight * 0.2f).height(screenHeight / 15.0f);
			nameLabel.setFontScale(screenHeight / 200.0f * 0.025f, screenHeight / 200.0f * 0.025f);
			// The score string is parsed as a double and cast to int, which drops the fraction.
			// "1234.9" shows 1234, and a string that is not a number throws NumberFormatException.
			Label scoreLabel = new Label("" + (int) Double.parseDouble(list.get(i).getPuani()), new Label.LabelStyle(game.font, Color.GOLD));
			scoreLabel.setAlignment(Align.right);
			scoreLabel.setFontScale(screenHeight / 200.0f * 0.03f, screenHeight / 200.0f * 0.03f);
			row.add(scoreLabel).width(screenHeight * 0.1f).height(screenHeight / 15.0f);
			row.add(new Image(game.assets.loadTexture("coin.png"))).width(screenHeight / 30.0f).height(screenHeight / 30.0f);
			table.add(row).width(screenHeight * 0.59f).height(screenHeight * 0.09f);
			table.row();
		}
		Image closeButton = new Image(game.assets.getTexture("kapat.png"));
		closeButton.setSize(screenHeight * 0.1f, screenHeight * 0.1f);
		closeButton.setPosition(dialog.getX() + dialog.getWidth(), dialog.getY() + dialog.getHeight() - screenHeight * 0.1f);
		game.buttonEffects.addImagePressEffect(closeButton, 1.2f);
		closeButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				setMainInput();
				topListGroup.dispose();
			}
		});
		// BACK closes the list the same way as the close button. Returning false leaves the key
		// event unhandled.
		topListGroup.addListener(new InputListener() {
			@Override
			public boolean keyDown(InputEvent event, int keycode) {
				if (keycode == Input.Keys.BACK) {
					setMainInput();
					topListGroup.dispose();
				}
				return false;
			}
		});
		topListGroup.addActor(closeButton);
		ScrollPane scroll = new ScrollPane(table);
		scroll.setSmoothScrolling(false);
		// Horizontal scrolling is switched off, so the list only scrolls vertically.
		scroll.setScrollingDisabled(true, false);
		scroll.setTransform(true);
		scroll.setWidth(screenHeight * 0.6f);
		scroll.setHeight(screenHeight * 0.72f);
		scroll.setX(screenWidth * 0.5f - scroll.getWidth() * 0.5f);
		scroll.setY(screenHeight * 0.1f);
		topListGroup.addActor(scroll);
		// The stage takes input again once its one-second fade ends, repeating the assignment made
		// when it was created.
		topListGroup.addAction(Actions.sequence(Actions.alpha(1.0f, 1.0f), Actions.run(new Runnable() {
			@Override
			public void run() {
				Gdx.input.setInputProcessor(topListGroup);
			}
		})));
	}

	/**
	 * Shows a full-screen reward with a slowly turning light, a coin and "+" followed by amount.
	 * The stage takes input until it is tapped.
	 */
	public void showReward(int amount) {
		System.out.println("viszkkkk  1");
		Gdx.input.setInputProcessor(rewardGroup = new Stage(viewport));
		System.out.println("viszkkkk  2");
		Widget background = new Image(new DimTexture().create());
		background.setFillParent(true);
		// The ClickListener is attached to the whole group, so a tap anywhere closes the reward screen and
		// returns input to the main menu.
		rewardGroup.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				rewardGroup.dispose();
				setMainInput();
			}
		});
		rewardGroup.addActor(background);
		System.out.println("viszkkkk  3");
		Actor light = new Image(game.assets.loadTexture("isik.png"));
		light.setSize(screenWidth, screenHeight);
		light.setPosition(screenWidth / 2.0f - screenWidth * 0.5f, screenHeight / 2.0f - screenHeight * 0.5f);
		light.setOrigin(light.getWidth() / 2.0f, light.getHeight() / 2.0f);
		rewardGroup.addActor(light);
		// The light turns a full circle every 25 seconds, with no end, until the stage is
		// disposed.
		light.addAction(Actions.repeat(RepeatAction.FOREVER, Actions.rotateBy(360.0f, 25.0f)));
		Actor coinImage = new Image(game.assets.loadTexture("coin.png"));
		coinImage.setSize(screenHeight * 0.2f, screenHeight * 0.2f);
		// The coin is 0.2 of the height and centred on the screen.
		coinImage.setPosition(screenWidth / 2.0f - screenHeight * 0.1f, screenHeight / 2.0f - screenHeight * 0.1f);
		coinImage.setOrigin(light.getWidth() / 2.0f, light.getHeight() / 2.0f);
		rewardGroup.addActor(coinImage);
		Label amountLabel = new Label("+" + amount, new Label.LabelStyle(game.font, Color.WHITE));
		amountLabel.setSize(screenWidth * 0.16f, screenHeight * 0.14f);
		// The amount label is centred horizontally and sits at 35 percent of the height, below the
		// coin.
		amountLabel.setPosition(screenWidth * 0.5f - amountLabel.getWidth() / 2.0f, screenHeight * 0.35f - amountLabel.getHeight() / 2.0f);
		amountLabel.setAlignment(Align.center);
		amountLabel.setFontScale(screenHeight / 200.0f * 0.031f, screenHeight / 200.0f * 0.031f);
		rewardGroup.addActor(amountLabel);
		System.out.println("viszkkkk  5");
	}
}
