package unnamed;

import java.util.Arrays;
import java.util.LinkedHashMap;

/**
 * The four home promos (spinwheel, lucky-box, new-member, daily-bonus) by id: the promo detail
 * dialog shows title and terms, and live chat sends message to the admin.
 */
public final class PromoRepository {
    public static final LinkedHashMap<String, PromoInfo> promos = new LinkedHashMap<>();

    static {
        add(new PromoInfo("spinwheel", "Spinwheel", "Putar spinwheel dan klaim hadiahnya lewat admin.",
                Arrays.asList("Berlaku untuk member yang sudah login.", "Satu putaran untuk setiap member per periode promo.", "Hadiah dikonfirmasi oleh admin sebelum diberikan."),
                "KLAIM PROMO", "Halo Admin, saya ingin klaim promo Spinwheel."));
        add(new PromoInfo("lucky-box", "Lucky Box", "Buka lucky box dan klaim hadiahnya lewat admin.",
                Arrays.asList("Berlaku untuk member yang sudah login.", "Satu lucky box untuk setiap member per periode promo.", "Hadiah dikonfirmasi oleh admin sebelum diberikan."),
                "KLAIM PROMO", "Halo Admin, saya ingin klaim promo Lucky Box."));
        add(new PromoInfo("new-member", "Bonus New Member", "Bonus untuk member baru.",
                Arrays.asList("Hanya untuk akun yang baru terdaftar.", "Satu kali klaim untuk setiap akun.", "Bonus dikonfirmasi oleh admin sebelum diberikan."),
                "KLAIM PROMO", "Halo Admin, saya ingin klaim promo Bonus New Member."));
        add(new PromoInfo("daily-bonus", "Bonus Harian", "Bonus yang bisa diklaim setiap hari.",
                Arrays.asList("Berlaku untuk member yang sudah login.", "Satu kali klaim untuk setiap member per hari.", "Bonus dikonfirmasi oleh admin sebelum diberikan."),
                "KLAIM PROMO", "Halo Admin, saya ingin klaim promo Bonus Harian."));
    }

    private static void add(PromoInfo promo) {
        promos.put(promo.id, promo);
    }

    /** The promo with this id, or null (also for a null id: live chat then opens without a promo). */
    public static PromoInfo find(String id) {
        return id == null ? null : promos.get(id);
    }
}
