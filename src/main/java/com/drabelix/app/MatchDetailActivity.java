/*
 * Shows one football match, passed in as JSON through the launching Intent, as a screen built
 * entirely in code. The screen has a header bar, a hero block with both teams and a centre score,
 * prediction or kickoff time, three tabs, and a scrollable body for the selected tab. onCreate
 * parses the match, picks the first tab and the preview flag, then calls buildLayout, which
 * discards and rebuilds the whole view tree on every call while keeping the scroll offset. onStart
 * starts a network load and a 30-second refresh cycle only for non-preview matches without a
 * prediction and with a session, and onStop cancels the cycle. The methods share currentMatch,
 * selectedTab, isPreview, isLoading, isStarted and one main-thread handler with a single
 * refreshRunnable.
 */
package com.drabelix.app;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;
import org.json.JSONObject;

import unnamed.ActivityCallback;
import unnamed.ApiRequestRunnable;
import unnamed.ApiRequestTask;
import unnamed.ActionClickListener;
import unnamed.ClickActions;
import unnamed.CommonUtils;
import unnamed.DispatchRunnable;
import unnamed.EventComparator;
import unnamed.HashUtils;
import unnamed.ApiClient;
import unnamed.InsetsListener;
import unnamed.JsonUtils;
import unnamed.MatchEvent;
import unnamed.MatchEventType;
import unnamed.MatchPrediction;
import unnamed.MatchStat;
import unnamed.MatchTab;
import unnamed.MatchUtils;
import unnamed.ScoreMatch;
import unnamed.ScrollToRunnable;
import unnamed.SupportedLeague;
import unnamed.StringUtils;
import unnamed.Team;
import unnamed.BaseStringException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class MatchDetailActivity extends AppCompatActivity {
   public static final int COMPANION_FLAGS = 0;
   /**
    * Assigned only in onCreate after a successful parse; every later reader treats null as a fatal
    * state and throws.
    */
   public ScoreMatch currentMatch;
   public ScrollView scrollView;
   /**
    * Set to true when loadMatchData dispatches a request; while it stays true, further
    * loadMatchData calls return without doing anything.
    */
   public boolean isLoading;
   /**
    * True between onStart and onStop; scheduleRefresh posts nothing while it is false, so a
    * stopped screen never queues refreshes.
    */
   public boolean isStarted;
   /**
    * Bound to the main looper, so the posted refreshRunnable runs on the UI thread, where views
    * may be touched.
    */
   public final Handler handler = new Handler(Looper.getMainLooper());
   /**
    * Chooses which body buildLayout renders; onCreate sets it from the match's live status.
    */
   public MatchTab selectedTab;
   /**
    * Starts as true, so any load attempt before onCreate reads the real flag is blocked by the
    * !isPreview guards.
    */
   public boolean isPreview;
   /**
    * The same instance is always posted and removed, which lets removeCallbacks cancel exactly the
    * pending refresh.
    */
   public final DispatchRunnable refreshRunnable = new DispatchRunnable(this, 25);

   public MatchDetailActivity() {
      this.selectedTab = MatchTab.SUMMARY;
      this.isPreview = true;
   }

   /**
    * Builds the full content view from currentMatch and selectedTab and installs it with
    * setContentView, replacing everything the previous call made. It may be called repeatedly.
    */
   public final void buildLayout() {
      // The offset must be read from the old ScrollView before scrollView is reassigned further
      // down. On the first call the field is null, so the offset stays 0.
      int savedScrollY = 0;
      View existingScroll = this.scrollView;
      if (existingScroll != null) {
         savedScrollY = existingScroll.getScrollY();
      }

      LinearLayout root = new LinearLayout(this);
      root.setOrientation(LinearLayout.VERTICAL);
      root.setBackgroundColor(Color.parseColor("#060809"));
      ViewCompat.setOnApplyWindowInsetsListener(root, new InsetsListener(22));

      LinearLayout header = new LinearLayout(this);
      header.setGravity(Gravity.CENTER_VERTICAL);
      header.setOrientation(LinearLayout.HORIZONTAL);
      header.setPadding(this.dpToPx(8), 0, this.dpToPx(8), 0);
      header.setBackgroundColor(Color.parseColor("#07090A"));

      TextView back = this.createTextView("‹", 40.0F, "#E5E7E8", false);
      back.setGravity(Gravity.CENTER);
      back.setOnClickListener(new ClickActions(this, 5));
      back.setContentDescription("Kembali");
      // The back control is 48dp wide and matches the header height (-1 is MATCH_PARENT).
      header.addView(back, new LinearLayout.LayoutParams(this.dpToPx(48), -1));

      ScoreMatch matchForLabel = this.currentMatch;
      // This branch always ends in a throw, so the code after it can rely on currentMatch being
      // set; the same guard repeats before each later read.
      if (matchForLabel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("currentMatch");
         throw null;
      }

      // The header title depends only on whether the match carries a prediction, not on its
      // status.
      String headerLabel = matchForLabel.prediction != null ? "DETAIL PREDIKSI" : "DETAIL PERTANDINGAN";
      TextView title = this.createTextView(headerLabel, 15.0F, "#F5C84C", true);
      title.setGravity(Gravity.CENTER);
      title.setLetterSpacing(0.045F);
      // Width 0 with weight 1 lets the title take all the space left between the two 48dp side
      // controls.
      header.addView(title, new LinearLayout.LayoutParams(0, -1, 1.0F));

      TextView favorite = this.createTextView("☆", 28.0F, "#E5E7E8", false);
      favorite.setGravity(Gravity.CENTER);
      favorite.setContentDescription("Favorit belum diaktifkan");
      header.addView(favorite, new LinearLayout.LayoutParams(this.dpToPx(48), -1));
      root.addView(header, new LinearLayout.LayoutParams(-1, this.dpToPx(58)));

      ScoreMatch match = this.currentMatch;
      if (match == null) {
         Intrinsics.throwUninitializedPropertyAccessException("currentMatch");
         throw null;
      }

      // The FrameLayout stacks its children in the order added: background image, gradient
      // overlay, content, then a bottom border on top.
      FrameLayout hero = new FrameLayout(this);

      ImageView heroImage = new ImageView(this);
      heroImage.setImageResource(R.drawable.member_card_bg);
      heroImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
      heroImage.setAlpha(0.86F);
      heroImage.setContentDescription(null);
      hero.addView(heroImage, new FrameLayout.LayoutParams(-1, -1));

      View heroOverlay = new View(this);
      heroOverlay.setBackground(this.createBackground("#8F090B0C", "#D5060809", 0.0F, null));
      hero.addView(heroOverlay, new FrameLayout.LayoutParams(-1, -1));

      LinearLayout heroContent = new LinearLayout(this);
      heroContent.setOrientation(LinearLayout.VERTICAL);
      heroContent.setGravity(Gravity.CENTER);
      heroContent.setPadding(this.dpToPx(12), this.dpToPx(7), this.dpToPx(12), this.dpToPx(8));

      String leagueId = match.leagueId;
      long startTime = match.kickoffUtcMillis;
      Team away = match.away;
      Team home = match.home;
      // When findLeague returns null, both the flag and the name fall back to empty strings, so
      // the league line still renders without throwing.
      SupportedLeague league = MatchUtils.findLeague(leagueId);
      String flag = league != null ? league.flag : null;
      String leagueInfo = flag != null ? flag : "";
      String country = league != null ? league.name : null;
      if (country == null) {
         country = "";
      }

      String leagueText = HashUtils.concat(leagueInfo, "  ", country);
      TextView leagueView = this.createTextView(leagueText, 11.5F, "#E5BF57", true);
      leagueView.setGravity(Gravity.CENTER);
      heroContent.addView(leagueView, new LinearLayout.LayoutParams(-1, this.dpToPx(26)));

      LinearLayout versus = new LinearLayout(this);
      versus.setOrientation(LinearLayout.HORIZONTAL);
      versus.setGravity(Gravity.CENTER);
      // Both team columns share the leftover width equally (weight 1 each) around a fixed 132dp
      // centre column.
      versus.addView(this.buildTeamColumn(home), new LinearLayout.LayoutParams(0, -1, 1.0F));

      LinearLayout center = new LinearLayout(this);
      center.setOrientation(LinearLayout.VERTICAL);
      center.setGravity(Gravity.CENTER);

      MatchPrediction prediction = match.prediction;
      Integer awayScore = match.awayScore;
      Integer homeScore = match.homeScore;
      // The centre block has three cases in priority order: a prediction shows the predicted goals
      // in gold, two known scores show the actual result, and anything else shows the kickoff
      // time.
      if (prediction != null) {
         LinearLayout score = new LinearLayout(this);
         score.setOrientation(LinearLayout.HORIZONTAL);
         score.setGravity(Gravity.CENTER);
         TextView homePred = this.createTextView(String.valueOf(prediction.homeScore), 34.0F, "#F7D568", true);
         homePred.setGravity(Gravity.CENTER);
         score.addView(homePred, new LinearLayout.LayoutParams(this.dpToPx(43), this.dpToPx(48)));
         TextView divider = this.createTextView("-", 27.0F, "#FFFFFF", true);
         divider.setGravity(Gravity.CENTER);
         score.addView(divider, new LinearLayout.LayoutParams(this.dpToPx(35), this.dpToPx(48)));
         TextView awayPred = this.createTextView(String.valueOf(prediction.awayScore), 34.0F, "#F7D568", true);
         awayPred.setGravity(Gravity.CENTER);
         score.addView(awayPred, new LinearLayout.LayoutParams(this.dpToPx(43), this.dpToPx(48)));
         center.addView(score, new LinearLayout.LayoutParams(-1, this.dpToPx(50)));
      } else {
         String winnerId;
         // Both scores must be non-null; if only one is known, the kickoff-time branch is used
         // instead.
         if (homeScore != null && awayScore != null) {
            winnerId = MatchUtils.winnerTeamId(match);
            LinearLayout score = new LinearLayout(this);
            score.setOrientation(LinearLayout.HORIZONTAL);
            score.setGravity(Gravity.CENTER);
            // The winning side's score is highlighted in green.
            TextView homeScoreView = this.createTextView(homeScore.toString(), 34.0F, Intrinsics.areEqual(winnerId, home.id) ? "#48D06D" : "#FFFFFF", true);
            homeScoreView.setGravity(Gravity.CENTER);
            score.addView(homeScoreView, new LinearLayout.LayoutParams(this.dpToPx(43), this.dpToPx(48)));
            TextView divider = this.createTextView("-", 27.0F, "#FFFFFF", true);
            divider.setGravity(Gravity.CENTER);
            score.addView(divider, new LinearLayout.LayoutParams(this.dpToPx(35), this.dpToPx(48)));
            TextView awayScoreView = this.createTextView(awayScore.toString(), 34.0F, Intrinsics.areEqual(winnerId, away.id) ? "#48D06D" : "#FFFFFF", true);
            awayScoreView.setGravity(Gravity.CENTER);
            score.addView(awayScoreView, new LinearLayout.LayoutParams(this.dpToPx(43), this.dpToPx(48)));
            center.addView(score, new LinearLayout.LayoutParams(-1, this.dpToPx(50)));
         } else {
            // winnerId is reused here to hold the formatted kickoff time; startTime is treated as
            // epoch milliseconds, as java.util.Date expects.
            winnerId = MatchUtils.createDateFormat("HH:mm 'WIB'").format(new Date(startTime));
            // getClass() dereferences the string, so a null result fails here rather than inside
            // the TextView.
            winnerId.getClass();
            TextView time = this.createTextView(StringsKt.trim(winnerId).toString(), 31.0F, "#FFFFFF", true);
            time.setGravity(Gravity.CENTER);
            center.addView(time, new LinearLayout.LayoutParams(-1, this.dpToPx(50)));
         }
      }

      // A prediction replaces the status text, but the colour still follows state.isLive, so a
      // live predicted match shows its label in the live colour.
      String statusText = prediction != null ? "PREDIKSI SKOR" : match.getStatusText();
      String statusColor = match.state.isLive ? "#FF3948" : "#E1BD56";
      TextView status = this.createTextView(statusText, 11.5F, statusColor, true);
      status.setGravity(Gravity.CENTER);
      status.setMaxLines(1);
      center.addView(status, new LinearLayout.LayoutParams(-1, this.dpToPx(30)));

      versus.addView(center, new LinearLayout.LayoutParams(this.dpToPx(132), -1));
      versus.addView(this.buildTeamColumn(away), new LinearLayout.LayoutParams(0, -1, 1.0F));
      heroContent.addView(versus, new LinearLayout.LayoutParams(-1, this.dpToPx(112)));

      // This format gives the full weekday, day, month name, year and time, separated by a bullet.
      String fullDate = MatchUtils.createDateFormat("EEEE, d MMMM yyyy • HH:mm 'WIB'").format(new Date(startTime));
      fullDate.getClass();
      TextView fullDateView = this.createTextView(fullDate, 11.0F, "#D4D5D6", false);
      fullDateView.setGravity(Gravity.CENTER);
      heroContent.addView(fullDateView, new LinearLayout.LayoutParams(-1, this.dpToPx(28)));
      hero.addView(heroContent, new FrameLayout.LayoutParams(-1, -1));

      View heroBorder = new View(this);
      heroBorder.setBackground(this.createBackground("#5C4619", "#D7AB35", 0.0F, null));
      // Gravity 80 is bottom, so the 2dp border line sits along the lower edge of the hero.
      hero.addView(heroBorder, new FrameLayout.LayoutParams(-1, this.dpToPx(2), 80));
      // The hero is a fixed 184dp tall; its content needs 26 + 112 + 28 = 166dp plus 7 + 8
      // padding, 181dp in total, so growing any row past 3dp overflows.
      root.addView(hero, new LinearLayout.LayoutParams(-1, this.dpToPx(184)));

      LinearLayout tabs = new LinearLayout(this);
      tabs.setOrientation(LinearLayout.HORIZONTAL);
      tabs.setBackgroundColor(Color.parseColor("#111416"));

      // The tabs are always built in this fixed order from the pairs' first (tab type) and second
      // (label) values.
      for (Pair tab : (List<Pair>)ArraysKt.asList(new Pair[]{new Pair(MatchTab.SUMMARY, "Ringkasan"), new Pair(MatchTab.EVENTS, "Peristiwa"), new Pair(MatchTab.STATS, "Statistik")})) {
         MatchTab tabType = (MatchTab)tab.getFirst();
         String tabName = (String)tab.getSecond();
         // Only the selected tab gets the gold colour, bold text and a gold 2dp indicator; the
         // other tabs get a grey line.
         boolean selected = this.selectedTab == tabType;
         LinearLayout tabCell = new LinearLayout(this);
         tabCell.setOrientation(LinearLayout.VERTICAL);
         TextView label = this.createTextView(tabName, 12.0F, selected ? "#F5C84C" : "#C2C4C5", selected);
         label.setGravity(Gravity.CENTER);
         // The listener receives the tab type that belongs to this cell.
         label.setOnClickListener(new ActionClickListener(7, this, tabType));
         // Height 0 with weight 1 lets the label fill the cell apart from the 2dp indicator below
         // it.
         tabCell.addView(label, new LinearLayout.LayoutParams(-1, 0, 1.0F));

         View indicator = new View(this);
         indicator.setBackgroundColor(Color.parseColor(selected ? "#F5C84C" : "#25292C"));
         tabCell.addView(indicator, new LinearLayout.LayoutParams(-1, this.dpToPx(2)));
         tabs.addView(tabCell, new LinearLayout.LayoutParams(0, -1, 1.0F));
      }

      root.addView(tabs, new LinearLayout.LayoutParams(-1, this.dpToPx(46)));

      LinearLayout content;
      // Each case builds a card into content. Any other MatchTab value reaches the default branch
      // and throws BaseStringException.
      switch (this.selectedTab) {
         case SUMMARY:
            ScoreMatch summary = this.currentMatch;
            if (summary == null) {
               Intrinsics.throwUninitializedPropertyAccessException("currentMatch");
               throw null;
            }

            content = new LinearLayout(this);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setPadding(this.dpToPx(14), this.dpToPx(8), this.dpToPx(14), this.dpToPx(8));
            content.setBackground(this.createBackground("#171B1E", "#0D0F11", 10.0F, "#303539"));

            SupportedLeague summaryInfo = MatchUtils.findLeague(summary.leagueId);
            String competition = summaryInfo != null ? summaryInfo.name : null;
            if (competition == null) {
               competition = "";
            }

            content.addView(this.buildInfoRow("Kompetisi", competition));
            View summaryDivider = this.createDivider();
            content.addView(summaryDivider);
            content.addView(this.buildInfoRow("Status", summary.getStatusText()));
            MatchPrediction summaryPrediction = summary.prediction;
            if (summaryPrediction != null) {
               content.addView(this.createDivider());
               // With homeScore 2 and awayScore 1, the built row value is "2 - 1".
               content.addView(this.buildInfoRow("Prediksi skor", summaryPrediction.homeScore + " - " + summaryPrediction.awayScore));
               content.addView(this.createDivider());
               // Locale.US keeps a dot as the decimal separator whatever the device locale is. A
               // line of 2.5 prints "2.5" and a line of 3 prints "3.0".
               Locale locale = Locale.US;
               Object[] lineArgs = new Object[]{summaryPrediction.overUnderLine};
               String lineText = String.format(locale, "%.1f", lineArgs);
               content.addView(this.buildInfoRow("Line U/O", lineText));
               content.addView(this.createDivider());
               // name() shows the enum constant exactly as declared, so renaming a constant
               // changes the visible text.
               content.addView(this.buildInfoRow("Rekomendasi", summaryPrediction.recommendation.name()));
            }

            content.addView(this.createDivider());
            String summaryStadiumValue = summary.venue;
            // A blank or missing stadium shows the placeholder text instead of an empty value.
            content.addView(this.buildInfoRow("Stadion", StringUtils.isBlank(summaryStadiumValue) ? "Belum tersedia" : summaryStadiumValue));
            content.addView(this.createDivider());
            content.addView(this.buildInfoRow("Zona waktu", "Asia/Jakarta (WIB)"));
            break;
         case EVENTS:
            ScoreMatch eventsMatch = this.currentMatch;
            if (eventsMatch == null) {
               Intrinsics.throwUninitializedPropertyAccessException("currentMatch");
               throw null;
            }

            // The list is used without a null check, so a null events list throws at isEmpty.
            List events = eventsMatch.events;
            content = new LinearLayout(this);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setPadding(this.dpToPx(10), this.dpToPx(8), this.dpToPx(10), this.dpToPx(8));
            content.setBackground(this.createBackground("#171B1E", "#0D0F11", 10.0F, "#303539"));
            TextView eventLabel;
            LinearLayout.LayoutParams spacer;
            if (events.isEmpty()) {
               eventLabel = this.createTextView("Peristiwa pertandingan belum tersedia", 12.0F, "#969A9E", false);
               eventLabel.setGravity(Gravity.CENTER);
               content.addView(eventLabel, new LinearLayout.LayoutParams(-1, this.dpToPx(90)));
            } else {
               List sorted = CollectionsKt.sortedWith(events, new EventComparator(5));
               Iterator iterator = sorted.iterator();

               while(iterator.hasNext()) {
                  MatchEvent event = (MatchEvent)iterator.next();
                  LinearLayout eventRow = new LinearLayout(this);
                  eventRow.setOrientation(LinearLayout.HORIZONTAL);
                  eventRow.setGravity(Gravity.CENTER_VERTICAL);
                  boolean isHomeEvent = Intrinsics.areEqual(event.teamId, eventsMatch.home.id);
                  boolean isUnknownSide = event.teamId == null;
                  // Home-team and unassigned events go left of the timeline, away-team events right.
                  View leftView = !isHomeEvent && !isUnknownSide ? new View(this) : this.buildEventCell(event, Gravity.END);
                  // Each side has weight 1 plus an 8dp margin toward the centre, so the two sides
                  // stay equal width.
                  spacer = new LinearLayout.LayoutParams(0, -1, 1.0F);
                  spacer.setMarginEnd(this.dpToPx(8));
                  eventRow.addView(leftView, spacer);
                  FrameLayout divider = new FrameLayout(this);
                  View middleLine = new View(this);
                  middleLine.setBackgroundColor(Color.parseColor("#705B24"));
                  // A 1dp vertical line, centred and full height, forms the continuous timeline
                  // across rows.
                  divider.addView(middleLine, new FrameLayout.LayoutParams(this.dpToPx(1), -1, Gravity.CENTER));
                  Number extra = event.extraMinute;
                  int minute = event.minute;
                  // Minute 45 with extraMinute 2 gives "45+2'", and minute 45 with no extra minute
                  // gives "45'".
                  String minuteText = extra != null ? minute + "+" + extra.intValue() + "'" : minute + "'";
                  TextView minuteBadge = this.createTextView(minuteText, 11.0F, "#F5E5B2", true);
                  minuteBadge.setGravity(Gravity.CENTER);
                  minuteBadge.setBackground(this.createBackground("#202427", "#111315", 20.0F, "#8A6B21"));
                  // The 42dp badge sits centred over the line inside the 46dp middle column.
                  divider.addView(minuteBadge, new FrameLayout.LayoutParams(this.dpToPx(42), this.dpToPx(42), Gravity.CENTER));
                  eventRow.addView(divider, new LinearLayout.LayoutParams(this.dpToPx(46), -1));
                  View rightView = !isHomeEvent && !isUnknownSide ? this.buildEventCell(event, Gravity.START) : new View(this);
                  LinearLayout.LayoutParams rightSpacer = new LinearLayout.LayoutParams(0, -1, 1.0F);
                  rightSpacer.setMarginStart(this.dpToPx(8));
                  eventRow.addView(rightView, rightSpacer);
                  content.addView(eventRow, new LinearLayout.LayoutParams(-1, this.dpToPx(72)));
               }
            }
            break;
         case STATS:
            ScoreMatch statsMatch = this.currentMatch;
            if (statsMatch == null) {
               Intrinsics.throwUninitializedPropertyAccessException("currentMatch");
               throw null;
            }

            // Used without a null check, like events above.
            List stats = statsMatch.stats;
            content = new LinearLayout(this);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setPadding(this.dpToPx(14), this.dpToPx(10), this.dpToPx(14), this.dpToPx(12));
            content.setBackground(this.createBackground("#171B1E", "#0D0F11", 10.0F, "#303539"));
            if (stats.isEmpty()) {
               TextView empty = this.createTextView("Statistik belum tersedia untuk pertandingan ini", 12.0F, "#969A9E", false);
               empty.setGravity(Gravity.CENTER);
               content.addView(empty, new LinearLayout.LayoutParams(-1, this.dpToPx(90)));
            } else {
               Iterator statsIterator = stats.iterator();

               while(statsIterator.hasNext()) {
                  MatchStat stat = (MatchStat)statsIterator.next();
                  LinearLayout statBlock = new LinearLayout(this);
                  statBlock.setOrientation(LinearLayout.VERTICAL);
                  LinearLayout statRow = new LinearLayout(this);
                  statRow.setOrientation(LinearLayout.HORIZONTAL);
                  statRow.setGravity(Gravity.CENTER_VERTICAL);
                  // The home value is left-aligned in a fixed 52dp column; the away value is
                  // right-aligned in its own 52dp column.
                  statRow.addView(this.createTextView(stat.homeValue, 12.0F, "#FFFFFF", true), new LinearLayout.LayoutParams(this.dpToPx(52), -1));
                  TextView statLabel = this.createTextView(stat.label, 11.0F, "#AEB1B3", false);
                  statLabel.setGravity(Gravity.CENTER);
                  statRow.addView(statLabel, new LinearLayout.LayoutParams(0, -1, 1.0F));
                  TextView statAway = this.createTextView(stat.awayValue, 12.0F, "#FFFFFF", true);
                  statAway.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                  statRow.addView(statAway, new LinearLayout.LayoutParams(this.dpToPx(52), -1));
                  statBlock.addView(statRow, new LinearLayout.LayoutParams(-1, this.dpToPx(38)));
                  // The horizontal style attribute gives a determinate bar rather than the default
                  // spinner.
                  ProgressBar progress = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
                  progress.setMax(100);
                  // The bar's maximum is 100, and ProgressBar also keeps progress within its own 0
                  // to max range.
                  progress.setProgress(CommonUtils.coerceInInt(stat.homeProgress, 100));
                  progress.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#E1B73D")));
                  progress.setProgressBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#353A3D")));
                  spacer = new LinearLayout.LayoutParams(-1, this.dpToPx(7));
                  spacer.topMargin = this.dpToPx(5);
                  statBlock.addView(progress, (LinearLayout.LayoutParams)spacer);
                  // Each block is 68dp tall, holding a 38dp row, a 5dp margin and a 7dp bar, which
                  // leaves 18dp of spacing below.
                  content.addView(statBlock, new LinearLayout.LayoutParams(-1, this.dpToPx(68)));
               }
            }
            break;
         default:
            throw new BaseStringException();
      }

      ScrollView scroll = new ScrollView(this);
      // fillViewport stretches short content to the viewport height instead of leaving it at its
      // wrapped size.
      scroll.setFillViewport(true);
      scroll.setVerticalScrollBarEnabled(false);
      LinearLayout bottom = new LinearLayout(this);
      bottom.setOrientation(LinearLayout.VERTICAL);
      bottom.setPadding(this.dpToPx(12), this.dpToPx(14), this.dpToPx(12), this.dpToPx(24));
      bottom.addView(content, new LinearLayout.LayoutParams(-1, -2));
      scroll.addView(bottom);
      // Storing the new ScrollView here is what lets the next buildLayout call read its offset.
      this.scrollView = scroll;
      // Height 0 with weight 1 gives the scroll area all the space below the tabs.
      root.addView(scroll, new LinearLayout.LayoutParams(-1, 0, 1.0F));
      this.setContentView(root);
      ViewCompat.requestApplyInsets(root);
      // Restore the scroll position kept from the previous layout.
      if (savedScrollY > 0) {
         // The scroll is posted rather than applied now because the freshly created ScrollView has
         // not been measured yet.
         scroll.post(new ScrollToRunnable(scroll, savedScrollY, 3));
      }

   }

   /**
    * Called from onStart. Removing the callback first guarantees at most one pending refresh,
    * however often this is called.
    */
   public final void scheduleRefresh() {
      this.handler.removeCallbacks(this.refreshRunnable);
      // Only live, non-preview matches are refreshed, every 30 seconds.
      if (this.isStarted) {
         ScoreMatch match = this.currentMatch;
         // A null match is tolerated here, unlike in buildLayout, so this method never throws.
         if (match != null && match.state.isLive && !this.isPreview) {
            this.handler.postDelayed(this.refreshRunnable, 30000L);
         }
      }

   }

   public final LinearLayout buildTeamColumn(Team team) {
      LinearLayout column = new LinearLayout(this);
      column.setOrientation(LinearLayout.VERTICAL);
      column.setGravity(Gravity.CENTER);

      FrameLayout visual = new FrameLayout(this);
      TextView fallback = this.createTextView(StringsKt.take(team.shortName, 3), 11.0F, "#D8DADB", true);
      fallback.setGravity(Gravity.CENTER);
      fallback.setBackground(this.createBackground("#23272A", "#16191B", 32.0F, null));
      visual.addView(fallback, new FrameLayout.LayoutParams(-1, -1));

      String logoUrl = team.logoUrl;
      if (logoUrl.startsWith("https://")) {
         fallback.setVisibility(View.INVISIBLE);
         ImageView logo = new ImageView(this);
         logo.setScaleType(ImageView.ScaleType.FIT_CENTER);
         logo.setPadding(this.dpToPx(2), this.dpToPx(2), this.dpToPx(2), this.dpToPx(2));
         RequestBuilder<Drawable> request = Glide.with(this).load(logoUrl);
         request.getClass();
         request.centerInside().into(logo);
         visual.addView(logo, new FrameLayout.LayoutParams(-1, -1));
      }

      // A 68dp square sits above a 5dp gap, then a name of up to two lines in 34dp.
      LinearLayout.LayoutParams visualLayout = new LinearLayout.LayoutParams(this.dpToPx(68), this.dpToPx(68));
      visualLayout.bottomMargin = this.dpToPx(5);
      column.addView(visual, visualLayout);
      TextView label = this.createTextView(team.name, 12.5F, "#F4F5F5", true);
      label.setGravity(Gravity.CENTER);
      label.setMaxLines(2);
      column.addView(label, new LinearLayout.LayoutParams(-1, this.dpToPx(34)));
      return column;
   }

   /**
    * Colour -16777216 is opaque black (0xFF000000) for both system bars. A missing extra,
    * malformed JSON or any exception from parseMatch all lead to match being null and an immediate
    * finish. Finishing inside onCreate skips onStart, so onStart never meets a null currentMatch.
    */
   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.getWindow().setStatusBarColor(-16777216);
      this.getWindow().setNavigationBarColor(-16777216);
      ExecutorService executor = ApiClient.executor;
      Intent intent = this.getIntent();
      intent.getClass();
      ScoreMatch match = null;

      try {
         String json = intent.getStringExtra("live_score_match_json");
         if (json != null) {
            match = JsonUtils.parseMatch(new JSONObject(json));
         }
      } catch (Exception e) {
         match = null;
      }

      if (match == null) {
         this.finish();
      } else {
         this.currentMatch = match;
         // A live match opens on the events tab and any other match opens on the summary tab.
         this.selectedTab = match.state.isLive ? MatchTab.EVENTS : MatchTab.SUMMARY;
         // The explicit extra wins; without it, an id such as "preview_7" counts as a preview and
         // any other id does not.
         this.isPreview = this.getIntent().getBooleanExtra("live_score_is_preview", match.id.startsWith("preview_"));
         this.buildLayout();
      }

   }

   @Override
   public final void onStart() {
      // A match that carries a prediction, a preview, or a missing session gets neither a load nor
      // a refresh cycle, so it stays as parsed from the Intent.
      super.onStart();
      this.isStarted = true;
      ScoreMatch match = this.currentMatch;
      if (match == null) {
         Intrinsics.throwUninitializedPropertyAccessException("currentMatch");
         throw null;
      }

      if (match.prediction == null && !this.isPreview && ((VipPlaykingApplication) this.getApplication()).getSession() != null) {
         this.loadMatchData(true);
         this.scheduleRefresh();
      }

   }

   @Override
   public final void onStop() {
      this.isStarted = false;
      this.handler.removeCallbacks(this.refreshRunnable);
      super.onStop();
   }

   /**
    * Carries its own 1dp full-width LinearLayout params, so addView without params keeps that
    * size.
    */
   public final View createDivider() {
      View divider = new View(this);
      divider.setBackgroundColor(Color.parseColor("#292E31"));
      divider.setLayoutParams(new LinearLayout.LayoutParams(-1, this.dpToPx(1)));
      return divider;
   }

   /**
    * The result is truncated, not rounded. At density 2.75, 8dp gives exactly 22px, while 7dp
    * gives 19.25 and becomes 19px.
    */
   public final int dpToPx(int value) {
      return (int)(value * this.getResources().getDisplayMetrics().density);
   }

   /**
    * CENTER_VERTICAL is added to the horizontal gravity the caller passes in. The colour is
    * chosen by ordinal, so it depends on the declaration order of MatchEventType: reordering its
    * constants changes the colours, and an ordinal of 8 or more throws BaseStringException.
    */
   public final LinearLayout buildEventCell(MatchEvent event, int gravity) {
      LinearLayout cell = new LinearLayout(this);
      cell.setOrientation(LinearLayout.VERTICAL);
      int alignedGravity = gravity | Gravity.CENTER_VERTICAL;
      cell.setGravity(alignedGravity);
      MatchEventType type = event.type;
      String typeLabel = type.label;
      String label = HashUtils.concat(typeLabel, "  ", event.primaryText);
      String color;
      switch (type.ordinal()) {
         case 0:
         case 5:
            color = "#55E073";
            break;
         case 1:
            color = "#FFD33D";
            break;
         case 2:
            color = "#FF4B55";
            break;
         case 3:
            color = "#62D892";
            break;
         case 4:
            color = "#58C7FF";
            break;
         case 6:
         case 7:
            color = "#D0D0D0";
            break;
         default:
            throw new BaseStringException();
      }

      TextView title = this.createTextView(label, 11.5F, color, true);
      title.setGravity(alignedGravity);
      title.setMaxLines(1);
      cell.addView(title, new LinearLayout.LayoutParams(-1, this.dpToPx(25)));
      TextView player = this.createTextView(event.secondaryText, 10.5F, "#D1D3D4", false);
      player.setGravity(alignedGravity);
      player.setMaxLines(2);
      cell.addView(player, new LinearLayout.LayoutParams(-1, this.dpToPx(32)));
      return cell;
   }

   /**
    * The gradient runs from top-left to bottom-right. The corner radius is scaled by density
    * without truncation, and a 1dp stroke is added only when strokeColor is non-null.
    * Color.parseColor throws IllegalArgumentException for a malformed colour string.
    */
   public final GradientDrawable createBackground(String startColor, String endColor, float cornerDp, String strokeColor) {
      GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{Color.parseColor(startColor), Color.parseColor(endColor)});
      drawable.setCornerRadius(cornerDp * this.getResources().getDisplayMetrics().density);
      if (strokeColor != null) {
         drawable.setStroke(this.dpToPx(1), Color.parseColor(strokeColor));
      }

      return drawable;
   }

   /**
    * The label and the value split the width 38/62 at a fixed 46dp height, with the value
    * right-aligned.
    */
   public final LinearLayout buildInfoRow(String label, String value) {
      LinearLayout row = new LinearLayout(this);
      row.setOrientation(LinearLayout.HORIZONTAL);
      row.setGravity(Gravity.CENTER_VERTICAL);
      row.addView(this.createTextView(label, 11.5F, "#92979A", false), new LinearLayout.LayoutParams(0, this.dpToPx(46), 0.38F));
      TextView valueView = this.createTextView(value, 11.5F, "#F0F1F1", true);
      valueView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
      row.addView(valueView, new LinearLayout.LayoutParams(0, this.dpToPx(46), 0.62F));
      return row;
   }

   /**
    * setTextSize treats size as sp. With font padding off, the text fits the tight fixed heights
    * that callers give their rows.
    */
   public final TextView createTextView(String text, float size, String color, boolean bold) {
      TextView view = new TextView(this);
      view.setText(text);
      view.setTextSize(size);
      view.setTextColor(Color.parseColor(color));
      view.setIncludeFontPadding(false);
      if(bold) {
         view.setTypeface(view.getTypeface(), Typeface.BOLD);
      }

      return view;
   }

   /**
    * Does nothing while a load is in flight, for previews, or without a session. Otherwise it
    * marks loading and runs the request for the current match id on ApiClient.executor, off the
    * UI thread. The callback receives this activity, the match id and the silent flag, which
    * onStart always passes as true.
    */
   public final void loadMatchData(boolean silent) {
      if (!this.isLoading && !this.isPreview && ((VipPlaykingApplication) this.getApplication()).getSession() != null) {
         this.isLoading = true;
         ScoreMatch matchForLoad = this.currentMatch;
         if (matchForLoad == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentMatch");
            throw null;
         }

         String matchId = matchForLoad.id;
         ActivityCallback callback = new ActivityCallback(1, this, matchId, silent);
         ApiRequestTask task = new ApiRequestTask(0, matchId);
         ApiClient.executor.execute(new ApiRequestRunnable(task, callback, 0));
      }

   }
}
