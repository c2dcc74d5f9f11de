package unnamed;

/**
 * kind 2: ChatBannerController's listener on adminProfiles. The admin seen most recently
 * (lastActiveAt) names the banner; their isOnline flag and lastActiveAt feed its online dot, which
 * updateBanner shows only while lastActiveAt is under two minutes old. The fields are those the
 * app writes for members in memberProfiles.
 */
public final class DispatchCallback implements EventListener<QuerySnapshot> {
    public final ChatBannerController controller;
    public final int kind;

    public DispatchCallback(ChatBannerController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void onEvent(QuerySnapshot snapshot, FirebaseFirestoreException error) {
        if (error != null || snapshot == null || !controller.started) {
            return;
        }
        DocumentSnapshot latest = null;
        long latestSeen = -1L;
        for (DocumentSnapshot admin : snapshot.getDocuments()) {
            long seen = millis(admin.get("lastActiveAt"));
            if (seen > latestSeen) {
                latest = admin;
                latestSeen = seen;
            }
        }
        if (latest == null) {
            controller.adminOnline = false;
        } else {
            String name = latest.getString("displayName");
            if (name != null && !name.trim().isEmpty()) {
                controller.bannerTitle = name.trim();
            }
            controller.adminOnline = Boolean.TRUE.equals(latest.getBoolean("isOnline"));
            controller.lastAdminSeenTime = Math.max(latestSeen, 0L);
        }
        controller.updateBanner();
    }

    // A server timestamp, a Date or epoch milliseconds; 0 when absent.
    private static long millis(Object value) {
        if (value instanceof DateTimeProvider) {
            return ((DateTimeProvider) value).toDate().getTime();
        }
        if (value instanceof java.util.Date) {
            return ((java.util.Date) value).getTime();
        }
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }
}
