package app.pool.screen;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.World;
import com.cyvaren.pool.PoolGame;

import java.util.ArrayList;
import java.util.List;

import game.core.CarState;
import game.core.SteeringInputHandler;
import game.core.WheelActor;

import n2.n_2;

import o1.i_2;
import o1.q_2;
import o1.r_2;

import r2.h_2;

import t2.d_2;

import v2.i0_2;
import v2.u0_2;

/**
 * The pool table. Ball bodies live in a Box2D world whose unit is 100 stage pixels, and the
 * stage's unit is the screen pixel, so touch x and flipped touch y are stage coordinates.
 * Player 1 is the human and player 2 the computer; 0 means the game is over.
 */
public class GameScreen implements r_2 {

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
	public d_2 tableImage, arrowImage, playerCue, powerButton;
	public WheelActor powerWheelOut;
	public TurnTimer turnTimer;
	final int bet, tableType;
	final boolean nineBall;
	// the ball whose pot ends the game: the eight (index 7) or the nine (index 8)
	final int lastBall;
	final World world = new World();
	final PendingWinCheck winCheck = new PendingWinCheck(this);
	// balls potted during the current shot, by index, in pocket order
	final List<Integer> potted = new ArrayList<Integer>();
	// images of balls 0..n-1, then of the cue ball
	final List<d_2> ballImages = new ArrayList<d_2>();
	float cueAngle, minX, minY, maxX, maxY;
	int collisionCount;
	h_2 stage;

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
		final d_2 bar;
		final float width;
		float left;

		TurnTimer(d_2 bar) {
			this.bar = bar;
			width = bar.J();
		}

		/** Gives the current player the given number of full turn lengths. */
		public void reset(int turns) {
			left = turns * SECONDS;
		}

		void tick(float delta) {
			left -= delta;
			bar.r0(width * Math.max(left, 0) / SECONDS);
			if (left <= 0) {
				nextTurn(currentPlayer == humanPlayer ? otherPlayer : humanPlayer);
			}
		}
	}

	@Override
	public void show() {
		screenWidth = i_2.b.getWidth();
		screenHeight = i_2.b.getHeight();
		stage = new h_2(new y2.a_2(i0_2.j, screenWidth, screenHeight));
		// a 2:1 table at the right, as large as fits; its cushions are 6% of its width inside
		float width = Math.min(screenWidth * 0.86f, screenHeight * 1.6f);
		tableImage = image("masa.png", width, width / 2);
		tableImage.j0(screenWidth * 0.98f - width, (screenHeight - width / 2) / 2);
		ballSize = width * 0.028f;
		float inset = width * 0.06f;
		minX = (tableImage.K() + inset) / 100;
		maxX = (tableImage.K() + width - inset) / 100;
		minY = (tableImage.M() + inset) / 100;
		maxY = (tableImage.M() + width / 2 - inset) / 100;
		// six cushions; the gaps between them are the pockets (corners 1.2 balls, middles 1.8)
		float corner = ballSize * 1.2f / 100, middle = ballSize * 0.9f / 100, midX = (minX + maxX) / 2, midY = (minY + maxY) / 2;
		world.createEdge(minX + corner, minY, midX - middle, minY);
		world.createEdge(midX + middle, minY, maxX - corner, minY);
		world.createEdge(minX + corner, maxY, midX - middle, maxY);
		world.createEdge(midX + middle, maxY, maxX - corner, maxY);
		world.createEdge(minX, minY + corner, minX, maxY - corner);
		world.createEdge(maxX, minY + corner, maxX, maxY - corner);
		world.setContactListener((a, b) -> {
			if (game.prefs.b("sound")) {
				(b == null ? game.bantSound : game.collisionSounds.get(collisionCount++ % game.collisionSounds.size())).play();
			}
		});
		// the rack: a triangle (a diamond in nine-ball) at the foot spot, the last ball in its middle
		int count = nineBall ? 9 : 15;
		Body[] bodies = new Body[count];
		float d = ballSize * 1.02f / 100, footX = minX + (maxX - minX) * 0.72f;
		for (int row = 0, p = 0; p < count; row++) {
			for (int k = 0, n = nineBall ? 3 - Math.abs(row - 2) : row + 1; k < n; k++, p++) {
				int index = p == 4 ? lastBall : p > 4 && p <= lastBall ? p - 1 : p;
				bodies[index] = world.createBody(footX + row * d * 0.866f, midY + (k - (n - 1) / 2f) * d, ballSize / 200);
			}
		}
		for (int i = 0; i < count; i++) {
			CarState ball = new CarState();
			ball.frontBody = bodies[i];
			balls.add(ball);
			ballImages.add(image("top_" + i + ".png", ballSize, ballSize));
		}
		cueBall = world.createBody(minX + (maxX - minX) * 0.25f, midY, ballSize / 200);
		ballImages.add(image("top_beyaz.png", ballSize, ballSize));
		// the cue and the arrow turn about the cue ball; both report cueAngle as their rotation
		arrowImage = new d_2(game.assets.getTexture("ok.png")) {
			@Override
			public float E() {
				return cueAngle;
			}
		};
		arrowImage.n0(ballSize * 4, ballSize);
		arrowImage.e0(0, ballSize / 2);
		stage.T(arrowImage);
		playerCue = new d_2(game.assets.getTexture("istaka.png")) {
			@Override
			public float E() {
				return cueAngle;
			}
		};
		playerCue.n0(width * 0.5f, width * 0.5f / 16);
		playerCue.e0(playerCue.J(), playerCue.z() / 2);
		stage.T(playerCue);
		turnTimer = new TurnTimer(image("sure.png", width * 0.4f, screenHeight * 0.03f));
		turnTimer.bar.j0(tableImage.K() + width * 0.3f, tableImage.M() + width / 2 + screenHeight * 0.01f);
		// the power wheel left of the table; the button has the wheel's width and the wheel is
		// added after it, so touches anywhere on the button reach the wheel's InputHandler
		float wheelWidth = screenHeight * 0.08f, wheelHeight = screenHeight * 0.6f;
		powerButton = image("guc.png", wheelWidth, wheelWidth * 0.7f);
		powerWheelOut = new WheelActor((int) wheelWidth, (int) wheelHeight);
		powerWheelOut.n0(wheelWidth, wheelHeight);
		powerWheelOut.j0((tableImage.K() - wheelWidth) / 2, (screenHeight - wheelHeight) / 2);
		powerWheelOut.m(new InputHandler(this));
		stage.T(powerWheelOut);
		powerButton.s0(powerWheelOut.K());
		o1.m_2 input = new o1.m_2();
		input.a(stage);
		input.a(new SteeringInputHandler(this));
		i_2.d.a(input);
		nextTurn(humanPlayer);
	}

	d_2 image(String path, float width, float height) {
		d_2 image = new d_2(game.assets.getTexture(path));
		image.n0(width, height);
		stage.T(image);
		return image;
	}

	@Override
	public void b(float delta) {
		world.step(delta);
		boolean moving = false;
		for (int i = 0; i < ballImages.size(); i++) {
			boolean cue = i == balls.size();
			Body body = cue ? cueBall : balls.get(i).frontBody;
			n_2 p = body.a();
			ballImages.get(i).j0(p.f * 100 - ballSize / 2, p.g * 100 - ballSize / 2);
			moving |= body.isAwake();
			// a ball whose centre crosses a cushion line has gone through a pocket gap
			if ((cue ? whiteBallInHole != 1 : balls.get(i).gear == 1) && (p.f < minX || p.f > maxX || p.g < minY || p.g > maxY)) {
				body.g(false);
				ballImages.get(i).q0(false);
				if (cue) {
					whiteBallInHole = 1;
				} else {
					balls.get(i).gear = 0;
					potted.add(i);
				}
			}
		}
		if (shotTaken && !moving) {
			endShot();
		} else if (!shotTaken && currentPlayer != 0) {
			turnTimer.tick(delta);
		}
		powerWheelOut.setSourceY((int) (shotPower * powerWheelOut.z()));
		stage.Q(delta);
		stage.c0();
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
			n_2 spot = new n_2(minX + (maxX - minX) * 0.25f, (minY + maxY) / 2);
			for (int i = 0; i < balls.size(); i++) {
				if (balls.get(i).gear == 1 && distanceInPixels(spot, balls.get(i).frontBody.c()) < ballSize * 2) {
					spot.f += ballSize / 100;
					i = -1;
				}
			}
			cueBall.n(spot, 0);
			cueBall.g(true);
			ballImages.get(balls.size()).q0(true);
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
		playerCue.q0(true);
		arrowImage.q0(human);
		powerWheelOut.q0(human);
		powerButton.q0(human);
		powerButton.t0(powerWheelOut.M() + powerWheelOut.z() - powerButton.z());
		if (human) {
			aimCue(cueAngle);
			return;
		}
		// the computer aims at the nearest of its balls and shoots a second later
		CarState target = null;
		for (int i = 0; i < balls.size(); i++) {
			CarState ball = balls.get(i);
			boolean own = nineBall || (i == 7 ? winCheck.hasWinLine() : shotMode == null || (i < 7) == hasLowGroup());
			if (ball.gear == 1 && own && (target == null
					|| distanceInPixels(cueBall.c(), ball.frontBody.c()) < distanceInPixels(cueBall.c(), target.frontBody.c()))) {
				target = ball;
			}
		}
		n_2 to = target.frontBody.c(), from = cueBall.c();
		aimCue((float) Math.toDegrees(Math.atan2(to.g - from.g, to.f - from.f)));
		u0_2.c(new u0_2.a_2() {
			@Override
			public void run() {
				if (currentPlayer != otherPlayer || shotTaken) return;
				float power = screenHeight * 0.02f * 0.7f;
				if (game.prefs.b("sound")) game.sound.play();
				whiteBallInHole = 0;
				cueBall.applyImpulse((float) (power * Math.cos(Math.toRadians(cueAngle))), (float) (power * Math.sin(Math.toRadians(cueAngle))));
				shotTaken = true;
				hideShotActors();
			}
		}, 1f);
	}

	/** Counts the human's win or loss for this table, pays the pot on a win and returns to the menu. */
	void endGame(boolean won) {
		currentPlayer = 0;
		hideShotActors();
		q_2 prefs = game.prefs;
		String key = (won ? "kazan" : "kaybet") + tableType;
		prefs.c(key, prefs.e(key) + 1);
		if (won) {
			prefs.putBoolean("isWin", true);
			prefs.c("goldCount", prefs.e("goldCount") + bet * 2);
		}
		prefs.flush();
		if (won) {
			game.addScore(0, "oyunu kazand\u0131", bet * 2, true, false);
		}
		u0_2.c(new u0_2.a_2() {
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
		n_2 ball = cueBall.a();
		float pull = screenHeight * 0.08f * (2.0f - shotPower);
		playerCue.j0(ball.f * 100 - playerCue.J() - pull * (float) Math.cos(Math.toRadians(degrees)),
				ball.g * 100 - playerCue.z() * 0.5f - pull * (float) Math.sin(Math.toRadians(degrees)));
		arrowImage.j0(ball.f * 100, ball.g * 100 - arrowImage.z() * 0.5f);
	}

	/** The distance between two world points, in stage pixels. */
	public double distanceInPixels(n_2 a, n_2 b) {
		return Math.hypot(a.f - b.f, a.g - b.g) * 100;
	}

	/** Hides the cue, the arrow and the power wheel while the balls roll. */
	public void hideShotActors() {
		playerCue.q0(false);
		arrowImage.q0(false);
		powerWheelOut.q0(false);
		powerButton.q0(false);
	}

	@Override
	public void a(int width, int height) {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void i() {
	}

	@Override
	public void c() {
		stage.c();
		powerWheelOut.wheelTexture.c();
	}
}
