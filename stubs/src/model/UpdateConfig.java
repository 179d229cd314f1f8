package model;

/**
 * Stand-in for the update library's behaviour settings: whether the update may be declined.
 */
public class UpdateConfig {
    private boolean force;

    public void setForce(boolean force) {
        this.force = force;
    }

    public boolean getForce() {
        return force;
    }
}
