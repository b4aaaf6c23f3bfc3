package game.core;

/**
 * A pair of endpoints. Both stay null until assigned.
 */
public class LineSegment {
   public n2.n_2 start;
   public n2.n_2 end;

}
