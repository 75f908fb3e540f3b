// Stand-in for MicroEmulator's javax.microedition.lcdui.game.Layer, whose only constructor is
// package-private, so that MockLayer can extend it. It keeps that constructor and setSize for
// MicroEmulator's Sprite, TiledLayer and LayerManager; stubs must precede microemulator on the
// classpath.
package javax.microedition.lcdui.game;

import javax.microedition.lcdui.Graphics;

public abstract class Layer {
    private int x;
    private int y;
    private int width;
    private int height;
    private boolean visible = true;

    /**
     * Unlike MIDP's Layer, this constructor is open to subclasses. It leaves position and size at
     * 0 and the layer visible.
     */
    protected Layer() {
    }

    Layer(int x, int y, int width, int height, boolean visible) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.visible = visible;
    }

    void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final int getX() {
        return x;
    }

    public final int getY() {
        return y;
    }

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }

    public final boolean isVisible() {
        return visible;
    }

    public void move(int dx, int dy) {
        x += dx;
        y += dy;
    }

    public void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public abstract void paint(Graphics g);
}
