package app.pool.screen;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.EdgeShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.physics.box2d.World;
import com.cyvaren.pool.PoolGame;

import java.util.ArrayList;
import java.util.List;

import game.core.CarState;
import game.core.SteeringInputHandler;
import game.core.WheelActor;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;

import com.badlogic.gdx.scenes.scene2d.Stage;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.utils.viewport.ScalingViewport;

/**
 * The pool table. Ball bodies live in a Box2D world whose unit is 100 stage pixels, and the
 * stage's unit is the screen pixel, so touch x and flipped touch y are stage coordinates.
 * Player 1 is the human and player 2 the computer; 0 means the game is over.
 */
public class GameScreen implements Screen {

	public PoolGame game;
	public float screenWidth, screenHeight, ballSize, shotPower = 1;
	public int currentPlayer, humanPlayer = 1, otherPlayer = 2;
	// 0 after a strike, 1 while the cue ball is in a pocket, 2 = ball in hand
	public int whiteBallInHole;
	public boolean shotTaken;
	// null until the first legal pot; "duz" when the human has balls 0-6, "parcali" when 8-14
	public String shotMode;
	public Body cueBall;
	public List<CarState> balls = new ArrayList<CarState>();
	public Image tableImage, arrowImage, playerCue, powerButton;
	public WheelActor powerWheelOut;
	public TurnTimer turnTimer;
	final int bet, tableType;
	final boolean nineBall;
	// the ball whose pot ends the game: the eight (index 7) or the nine (index 8)
	final int lastBall;
	// no gravity on a table seen from above; resting balls sleep
	final World world = new World(new Vector2(), true);
	final PendingWinCheck winCheck = new PendingWinCheck(this);
	// balls potted during the current shot, by index, in pocket order
	final List<Integer> potted = new ArrayList<Integer>();
	// images of balls 0..n-1, then of the cue ball
	final List<Image> ballImages = new ArrayList<Image>();
	float cueAngle, minX, minY, maxX, maxY;
	int collisionCount;
	Stage stage;

	public GameScreen(PoolGame game, String gameMode, int bet, int tableType) {
		this.game = game;
		this.bet = bet;
		this.tableType = tableType;
		nineBall = GameModes.NINE_BALL.equals(gameMode);
		lastBall = nineBall ? 8 : 7;
	}

	/** The time a player has for a shot, shown as the width of the "sure.png" bar. */
	public class TurnTimer {
		static final float SECONDS = 30;
		final Image bar;
		final float width;
		float left;

		TurnTimer(Image bar) {
			this.bar = bar;
			width = bar.getWidth();
		}

		/** Gives the current player the given number of full turn lengths. */
		public void reset(int turns) {
			left = turns * SECONDS;
		}

		void tick(float delta) {
			left -= delta;
			bar.setWidth(width * Math.max(left, 0) / SECONDS);
			if (left <= 0) {
				nextTurn(currentPlayer == humanPlayer ? otherPlayer : humanPlayer);
			}
		}
	}

	@Override
	public void show() {
		screenWidth = Gdx.graphics.getWidth();
		screenHeight = Gdx.graphics.getHeight();
		stage = new Stage(new ScalingViewport(Scaling.stretch, screenWidth, screenHeight));
		// a 2:1 table at the right, as large as fits; its cushions are 6% of its width inside
		float width = Math.min(screenWidth * 0.86f, screenHeight * 1.6f);
		tableImage = image("masa.png", width, width / 2);
		tableImage.setPosition(screenWidth * 0.98f - width, (screenHeight - width / 2) / 2);
		ballSize = width * 0.028f;
		float inset = width * 0.06f;
		minX = (tableImage.getX() + inset) / 100;
		maxX = (tableImage.getX() + width - inset) / 100;
		minY = (tableImage.getY() + inset) / 100;
		maxY = (tableImage.getY() + width / 2 - inset) / 100;
		// six cushions; the gaps between them are the pockets (corners 1.2 balls, middles 1.8)
		float corner = ballSize * 1.2f / 100, middle = ballSize * 0.9f / 100, midX = (minX + maxX) / 2, midY = (minY + maxY) / 2;
		Body cushions = world.createBody(new BodyDef());
		cushion(cushions, minX + corner, minY, midX - middle, minY);
		cushion(cushions, midX + middle, minY, maxX - corner, minY);
		cushion(cushions, minX + corner, maxY, midX - middle, maxY);
		cushion(cushions, midX + middle, maxY, maxX - corner, maxY);
		cushion(cushions, minX, minY + corner, minX, maxY - corner);
		cushion(cushions, maxX, minY + corner, maxX, maxY - corner);
		world.setContactListener(new ContactListener() {
			@Override
			public void beginContact(Contact contact) {
				if (game.prefs.getBoolean("sound")) {
					(isCushion(contact) ? game.bantSound : game.collisionSounds.get(collisionCount++ % game.collisionSounds.size())).play();
				}
			}

			@Override
			public void endContact(Contact contact) {
			}

			/** Balls bounce off each other elastically and off a cushion with 0.8 of their speed. */
			@Override
			public void preSolve(Contact contact, Manifold oldManifold) {
				if (isCushion(contact)) contact.setRestitution(0.8f);
			}

			@Override
			public void postSolve(Contact contact, ContactImpulse impulse) {
			}
		});
		// the rack: a triangle (a diamond in nine-ball) at the foot spot, the last ball in its middle
		int count = nineBall ? 9 : 15;
		Body[] bodies = new Body[count];
		float d = ballSize * 1.02f / 100, footX = minX + (maxX - minX) * 0.72f;
		for (int row = 0, p = 0; p < count; row++) {
			for (int k = 0, n = nineBall ? 3 - Math.abs(row - 2) : row + 1; k < n; k++, p++) {
				int index = p == 4 ? lastBall : p > 4 && p <= lastBall ? p - 1 : p;
				bodies[index] = ball(footX + row * d * 0.866f, midY + (k - (n - 1) / 2f) * d);
			}
		}
		for (int i = 0; i < count; i++) {
			CarState ball = new CarState();
			ball.body = bodies[i];
			balls.add(ball);
			ballImages.add(image("top_" + i + ".png", ballSize, ballSize));
		}
		cueBall = ball(minX + (maxX - minX) * 0.25f, midY);
		ballImages.add(image("top_beyaz.png", ballSize, ballSize));
		// the cue and the arrow turn about the cue ball; both report cueAngle as their rotation
		arrowImage = new Image(game.assets.getTexture("ok.png")) {
			@Override
			public float getRotation() {
				return cueAngle;
			}
		};
		arrowImage.setSize(ballSize * 4, ballSize);
		arrowImage.setOrigin(0, ballSize / 2);
		stage.addActor(arrowImage);
		playerCue = new Image(game.assets.getTexture("istaka.png")) {
			@Override
			public float getRotation() {
				return cueAngle;
			}
		};
		playerCue.setSize(width * 0.5f, width * 0.5f / 16);
		playerCue.setOrigin(playerCue.getWidth(), playerCue.getHeight() / 2);
		stage.addActor(playerCue);
		turnTimer = new TurnTimer(image("sure.png", width * 0.4f, screenHeight * 0.03f));
		turnTimer.bar.setPosition(tableImage.getX() + width * 0.3f, tableImage.getY() + width / 2 + screenHeight * 0.01f);
		// the power wheel left of the table; the button has the wheel's width and the wheel is
		// added after it, so touches anywhere on the button reach the wheel's InputHandler
		float wheelWidth = screenHeight * 0.08f, wheelHeight = screenHeight * 0.6f;
		powerButton = image("guc.png", wheelWidth, wheelWidth * 0.7f);
		powerWheelOut = new WheelActor((int) wheelWidth, (int) wheelHeight);
		powerWheelOut.setSize(wheelWidth, wheelHeight);
		powerWheelOut.setPosition((tableImage.getX() - wheelWidth) / 2, (screenHeight - wheelHeight) / 2);
		powerWheelOut.addListener(new InputHandler(this));
		stage.addActor(powerWheelOut);
		powerButton.setX(powerWheelOut.getX());
		InputMultiplexer input = new InputMultiplexer();
		input.addProcessor(stage);
		input.addProcessor(new SteeringInputHandler(this));
		Gdx.input.setInputProcessor(input);
		nextTurn(humanPlayer);
	}

	void cushion(Body cushions, float x1, float y1, float x2, float y2) {
		EdgeShape shape = new EdgeShape();
		shape.set(x1, y1, x2, y2);
		cushions.createFixture(shape, 0);
		shape.dispose();
	}

	static boolean isCushion(Contact contact) {
		return contact.getFixtureA().getBody().getType() == BodyDef.BodyType.StaticBody
				|| contact.getFixtureB().getBody().getType() == BodyDef.BodyType.StaticBody;
	}

	/** A ball of unit mass, so an impulse is its change of speed; rolling slows it by damping. */
	Body ball(float x, float y) {
		BodyDef def = new BodyDef();
		def.type = BodyDef.BodyType.DynamicBody;
		def.position.set(x, y);
		def.linearDamping = 1;
		def.bullet = true;
		Body body = world.createBody(def);
		CircleShape shape = new CircleShape();
		shape.setRadius(ballSize / 200);
		FixtureDef fixture = new FixtureDef();
		fixture.shape = shape;
		fixture.density = 1 / (MathUtils.PI * shape.getRadius() * shape.getRadius());
		fixture.restitution = 1;
		body.createFixture(fixture);
		shape.dispose();
		return body;
	}

	Image image(String path, float width, float height) {
		Image image = new Image(game.assets.getTexture(path));
		image.setSize(width, height);
		stage.addActor(image);
		return image;
	}

	@Override
	public void render(float delta) {
		world.step(delta, 8, 3);
		boolean moving = false;
		for (int i = 0; i < ballImages.size(); i++) {
			boolean cue = i == balls.size();
			Body body = cue ? cueBall : balls.get(i).body;
			Vector2 p = body.getPosition();
			ballImages.get(i).setPosition(p.x * 100 - ballSize / 2, p.y * 100 - ballSize / 2);
			// a ball slower than 0.3 m/s stops
			if (body.isAwake() && body.getLinearVelocity().len() < 0.3f) {
				body.setLinearVelocity(0, 0);
				body.setAwake(false);
			}
			moving |= body.isActive() && body.isAwake();
			// a ball whose centre crosses a cushion line has gone through a pocket gap
			if ((cue ? whiteBallInHole != 1 : balls.get(i).state == 1) && (p.x < minX || p.x > maxX || p.y < minY || p.y > maxY)) {
				body.setActive(false);
				ballImages.get(i).setVisible(false);
				if (cue) {
					whiteBallInHole = 1;
				} else {
					balls.get(i).state = 0;
					potted.add(i);
				}
			}
		}
		if (shotTaken && !moving) {
			endShot();
		} else if (!shotTaken && currentPlayer != 0) {
			turnTimer.tick(delta);
		}
		powerWheelOut.setSourceY((int) (shotPower * powerWheelOut.getHeight()));
		stage.act(delta);
		stage.draw();
	}

	/** The rules, once every ball has stopped after a shot. */
	void endShot() {
		shotTaken = false;
		boolean foul = whiteBallInHole == 1, again = false, last = false;
		for (int i : potted) {
			if (i == lastBall) {
				last = true;
			} else if (nineBall) {
				again = true;
			} else {
				if (shotMode == null && !foul) {
					shotMode = (i < 7) == (currentPlayer == humanPlayer) ? "duz" : "parcali";
				}
				again |= shotMode != null && (i < 7) == hasLowGroup();
			}
		}
		potted.clear();
		if (last) {
			boolean won = nineBall || winCheck.hasWinLine();
			endGame(won == (currentPlayer == humanPlayer));
		} else if (foul) {
			// the cue ball comes back at the head spot, or the first free place right of it
			Vector2 spot = new Vector2(minX + (maxX - minX) * 0.25f, (minY + maxY) / 2);
			for (int i = 0; i < balls.size(); i++) {
				if (balls.get(i).state == 1 && distanceInPixels(spot, balls.get(i).body.getWorldCenter()) < ballSize * 2) {
					spot.x += ballSize / 100;
					i = -1;
				}
			}
			cueBall.setTransform(spot, 0);
			cueBall.setLinearVelocity(0, 0);
			cueBall.setActive(true);
			ballImages.get(balls.size()).setVisible(true);
			whiteBallInHole = 2;
			nextTurn(currentPlayer == humanPlayer ? otherPlayer : humanPlayer);
		} else {
			nextTurn(again ? currentPlayer : currentPlayer == humanPlayer ? otherPlayer : humanPlayer);
		}
	}

	/** Whether the current player's group is balls 0-6. */
	boolean hasLowGroup() {
		return "duz".equals(shotMode) == (currentPlayer == humanPlayer);
	}

	void nextTurn(int player) {
		currentPlayer = player;
		turnTimer.reset(1);
		boolean human = player == humanPlayer;
		shotPower = 1;
		playerCue.setVisible(true);
		arrowImage.setVisible(human);
		powerWheelOut.setVisible(human);
		powerButton.setVisible(human);
		powerButton.setY(powerWheelOut.getY() + powerWheelOut.getHeight() - powerButton.getHeight());
		if (human) {
			aimCue(cueAngle);
			return;
		}
		// the computer aims at the nearest of its balls and shoots a second later
		CarState target = null;
		for (int i = 0; i < balls.size(); i++) {
			CarState ball = balls.get(i);
			boolean own = nineBall || (i == 7 ? winCheck.hasWinLine() : shotMode == null || (i < 7) == hasLowGroup());
			if (ball.state == 1 && own && (target == null
					|| distanceInPixels(cueBall.getWorldCenter(), ball.body.getWorldCenter()) < distanceInPixels(cueBall.getWorldCenter(), target.body.getWorldCenter()))) {
				target = ball;
			}
		}
		Vector2 to = target.body.getWorldCenter(), from = cueBall.getWorldCenter();
		aimCue((float) Math.toDegrees(Math.atan2(to.y - from.y, to.x - from.x)));
		Timer.schedule(new Timer.Task() {
			@Override
			public void run() {
				if (currentPlayer != otherPlayer || shotTaken) return;
				float power = screenHeight * 0.02f * 0.7f;
				if (game.prefs.getBoolean("sound")) game.sound.play();
				whiteBallInHole = 0;
				cueBall.applyLinearImpulse(new Vector2((float) (power * Math.cos(Math.toRadians(cueAngle))), (float) (power * Math.sin(Math.toRadians(cueAngle)))), cueBall.getWorldCenter(), true);
				shotTaken = true;
				hideShotActors();
			}
		}, 1f);
	}

	/** Counts the human's win or loss for this table, pays the pot on a win and returns to the menu. */
	void endGame(boolean won) {
		currentPlayer = 0;
		hideShotActors();
		Preferences prefs = game.prefs;
		String key = (won ? "kazan" : "kaybet") + tableType;
		prefs.putInteger(key, prefs.getInteger(key) + 1);
		if (won) {
			prefs.putBoolean("isWin", true);
			prefs.putInteger("goldCount", prefs.getInteger("goldCount") + bet * 2);
		}
		prefs.flush();
		if (won) {
			game.addScore(0, "oyunu kazand\u0131", bet * 2, true, false);
		}
		Timer.schedule(new Timer.Task() {
			@Override
			public void run() {
				game.returnedFromGame = true;
				game.showMenuScreen();
			}
		}, 1f);
	}

	/** Turns the cue (and the arrow) to the given angle and sets them at the cue ball. */
	public void aimCue(float degrees) {
		cueAngle = degrees;
		Vector2 ball = cueBall.getPosition();
		float pull = screenHeight * 0.08f * (2.0f - shotPower);
		playerCue.setPosition(ball.x * 100 - playerCue.getWidth() - pull * (float) Math.cos(Math.toRadians(degrees)),
				ball.y * 100 - playerCue.getHeight() * 0.5f - pull * (float) Math.sin(Math.toRadians(degrees)));
		arrowImage.setPosition(ball.x * 100, ball.y * 100 - arrowImage.getHeight() * 0.5f);
	}

	/** The distance between two world points, in stage pixels. */
	public double distanceInPixels(Vector2 a, Vector2 b) {
		return Math.hypot(a.x - b.x, a.y - b.y) * 100;
	}

	/** Hides the cue, the arrow and the power wheel while the balls roll. */
	public void hideShotActors() {
		playerCue.setVisible(false);
		arrowImage.setVisible(false);
		powerWheelOut.setVisible(false);
		powerButton.setVisible(false);
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void hide() {
	}

	@Override
	public void dispose() {
		stage.dispose();
		powerWheelOut.wheelTexture.dispose();
		world.dispose();
	}
}
