package ads;

import com.cyvaren.pool.PoolGame;

/**
 * Keeps the type of each loaded ad by the ad's id, in the game's adTypes.
 */
public class AdManager
{
  private final PoolGame game;
  
  public AdManager(PoolGame game)
  {
    this.game = game;
  }
  
  public void track(String uuid, PoolGame.AdType type)
  {
    this.game.adTypes.put(uuid, type);
  }
}
