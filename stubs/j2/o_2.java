/* Google Mobile Ads stand-in: an ad's video controller. The blank ads have no video. */
package j2;

public class o_2 {
    public VideoLifecycleCallbacks callbacks;

    public void a(VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    /** Whether the ad has video. */
    public boolean a() {
        return false;
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
