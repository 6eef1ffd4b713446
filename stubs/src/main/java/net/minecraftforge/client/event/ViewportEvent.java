// Stand-in for Forge's ViewportEvent.
package net.minecraftforge.client.event;

public class ViewportEvent {
    /**
     * Keeps no fog mode, shape or camera, unlike Forge's event.
     */
    public static class RenderFog {
        private float near, far;
        public boolean canceled;
        public RenderFog(float near, float far) { this.near = near; this.far = far; }
        public float getNearPlaneDistance() { return near; }
        public float getFarPlaneDistance() { return far; }
        public void setNearPlaneDistance(float near) { this.near = near; }
        public void setFarPlaneDistance(float far) { this.far = far; }
        public void setCanceled(boolean canceled) { this.canceled = canceled; }
    }
    /**
     * Holds only the color, without Forge's camera or partial tick.
     */
    public static class ComputeFogColor {
        private float red, green, blue;
        public ComputeFogColor(float red, float green, float blue) { this.red = red; this.green = green; this.blue = blue; }
        public float getRed() { return red; }
        public float getGreen() { return green; }
        public float getBlue() { return blue; }
        public void setRed(float red) { this.red = red; }
        public void setGreen(float green) { this.green = green; }
        public void setBlue(float blue) { this.blue = blue; }
    }
}
