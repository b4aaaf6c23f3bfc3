// Stand-in for libGDX's SequenceAction (com.badlogic.gdx.scenes.scene2d.actions.SequenceAction): each action
// starts on the frame after the one before it finished.
package s2;

public class m_2 extends r2.a_2 {
    private final r2.a_2[] actions;
    private int index;

    public m_2(r2.a_2 first, r2.a_2 second) {
        actions = new r2.a_2[] {first, second};
    }

    @Override
    public void setTarget(r2.b_2 target) {
        super.setTarget(target);
        for (r2.a_2 a : actions) a.setTarget(target);
    }

    @Override
    public boolean act(float delta) {
        if (index < actions.length && actions[index].act(delta)) index++;
        return index >= actions.length;
    }

    @Override
    public void restart() {
        index = 0;
        for (r2.a_2 a : actions) a.restart();
    }
}
