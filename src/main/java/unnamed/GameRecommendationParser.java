/*
 * Turns a loosely typed list of maps into recommended-game records and accepts the batch only as a
 * whole. parseRecommendations converts each element field by field and silently skips any element
 * that lacks a required key or has the wrong type. It then checks the survivors together: the
 * count, the ranks, the per-game rules in isValidRecommendation and unique game ids. It returns
 * either the sorted list or null. isValidRecommendation also applies a strict grammar to each of
 * the five pattern strings.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

public abstract class GameRecommendationParser
{
   /**
    * Insertion-ordered map from server id to display name, built once at class load.
    */
   public static final LinkedHashMap SERVER_NAMES;

   static
   {
      Pair[] pairs = {new Pair("hong_kong", "Hong Kong"), new Pair("timor_leste", "Timor-Leste"),
            new Pair("philippines", "Filipina"), new Pair("singapore", "Singapore"),
            new Pair("thailand", "Thailand"), new Pair("cambodia", "Kamboja"),
            new Pair("malaysia", "Malaysia"), new Pair("myanmar", "Myanmar"),
            new Pair("vietnam", "Vietnam")};
      // Presized for the nine pairs, so putAll does not rehash, and keys keep the order of the
      // array.
      LinkedHashMap map = new LinkedHashMap<>(MapsKt.mapCapacity(9));
      MapsKt.putAll(map, pairs);
      SERVER_NAMES = map;
   }

   /**
    * The SERVER_NAMES parameter shadows the static field, so the caller's map is used both to fill
    * a missing server name and for validation. The method returns null rather than a partial list
    * when any check fails.
    */
   public static List parseRecommendations(List rawRecommendations, Map SERVER_NAMES)
   {
      ArrayList recommendations = new ArrayList<>();
      Iterator iterator = rawRecommendations.iterator();
      while (true)
      {
         boolean hasNext = iterator.hasNext();
         // Reset on every pass, so an element that fails a check leaves game null and is dropped
         // instead of reusing the previous record.
         RecommendedGame game = null;
         if (!hasNext)
         {
            break;
         }
         Object element = iterator.next();
         Map map;
         // Non-map elements, including null, are skipped instead of failing the parse.
         if (element instanceof Map)
         {
            map = (Map) element;
         }
         else
         {
            map = null;
         }
         if (map != null)
         {
            Object rawServerId = map.get("recommendedServerId");
            String serverId;
            if (rawServerId instanceof String)
            {
               serverId = (String) rawServerId;
            }
            else
            {
               serverId = null;
            }
            if (serverId != null)
            {
               Object rawGameId = map.get("gameId");
               String gameId;
               if (rawGameId instanceof String)
               {
                  gameId = (String) rawGameId;
               }
               else
               {
                  gameId = null;
               }
               if (gameId != null)
               {
                  Object rawRank = map.get("rank");
                  Number rankNumber;
                  if (rawRank instanceof Number)
                  {
                     rankNumber = (Number) rawRank;
                  }
                  else
                  {
                     rankNumber = null;
                  }
                  if (rankNumber != null)
                  {
                     // Any Number is accepted and truncated by intValue, so a rank of 3.9 becomes
                     // 3; range checks happen later in isValidRecommendation.
                     int rank = rankNumber.intValue();
                     Object rawProvider = map.get("provider");
                     String provider;
                     if (rawProvider instanceof String)
                     {
                        provider = (String) rawProvider;
                     }
                     else
                     {
                        provider = null;
                     }
                     if (provider != null)
                     {
                        Object rawName = map.get("name");
                        String name;
                        if (rawName instanceof String)
                        {
                           name = (String) rawName;
                        }
                        else
                        {
                           name = null;
                        }
                        if (name != null)
                        {
                           Object rawRtp = map.get("rtp");
                           Number rtpNumber;
                           if (rawRtp instanceof Number)
                           {
                              rtpNumber = (Number) rawRtp;
                           }
                           else
                           {
                              rtpNumber = null;
                           }
                           if (rtpNumber != null)
                           {
                              // Same truncation as rank: an rtp of 96.5 is stored as 96.
                              int rtp = rtpNumber.intValue();
                              Object rawImageUrl = map.get("imageUrl");
                              String imageUrl;
                              if (rawImageUrl instanceof String)
                              {
                                 imageUrl = (String) rawImageUrl;
                              }
                              else
                              {
                                 imageUrl = null;
                              }
                              if (imageUrl != null)
                              {
                                 Object rawServerName = map.get("recommendedServerName");
                                 String serverName;
                                 if (rawServerName instanceof String)
                                 {
                                    serverName = (String) rawServerName;
                                 }
                                 else
                                 {
                                    serverName = null;
                                 }
                                 // Fall back to the known name of the recommended server
                                 if (serverName != null || (serverName = (String) SERVER_NAMES.get(serverId)) != null)
                                 {
                                    // A missing or non-list patterns value drops the whole game,
                                    // while an empty list still builds one; the pattern count is
                                    // checked later.
                                    Object rawPatterns = map.get("patterns");
                                    Iterable patternList;
                                    if (rawPatterns instanceof List)
                                    {
                                       patternList = (List) rawPatterns;
                                    }
                                    else
                                    {
                                       patternList = null;
                                    }
                                    if (patternList != null)
                                    {
                                       ArrayList patterns = new ArrayList<>();
                                       for (Object rawPattern : patternList)
                                       {
                                          String pattern;
                                          if (rawPattern instanceof String)
                                          {
                                             pattern = (String) rawPattern;
                                          }
                                          else
                                          {
                                             pattern = null;
                                          }
                                          // Non-string entries are discarded, so a list of six
                                          // items with one number yields five patterns and can
                                          // still pass the later count check.
                                          if (pattern != null)
                                          {
                                             patterns.add(pattern);
                                          }
                                       }
                                       game = new RecommendedGame(gameId, rank, provider, name, rtp, imageUrl, serverId,
                                             serverName, patterns);
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
         if (game != null)
         {
            recommendations.add(game);
         }
      }
      // The list is accepted only with exactly 8 valid games ranked 1 to 8 and distinct game ids
      validation:
      {
         // The count is taken after skipping: nine raw entries with one malformed still pass this
         // step, while eight with one malformed fail.
         if (recommendations.size() == 8)
         {
            ArrayList ranks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(recommendations, 10));
            int size = recommendations.size();
            int index = 0;
            int rankIndex = 0;
            while (rankIndex < size)
            {
               Object item = recommendations.get(rankIndex);
               rankIndex++;
               ranks.add(Integer.valueOf(((RecommendedGame) item).rank));
            }
            List sortedRanks;
            if (ranks.size() <= 1)
            {
               sortedRanks = CollectionsKt.toList(ranks);
            }
            else
            {
               // Integer ranks sort numerically in the array, so [3, 1, 2, ...] becomes [1, 2, 3,
               // ...] before the comparison.
               Object[] array = ranks.toArray(new Comparable[0]);
               Comparable[] comparables = (Comparable[]) array;
               if (comparables.length > 1)
               {
                  Arrays.sort(comparables);
               }
               sortedRanks = Arrays.asList(array);
            }
            // Equal only when the eight ranks are a permutation of 1 to 8; two games ranked 4
            // leave some rank missing, and the batch fails.
            if (sortedRanks.equals(CollectionsKt.toList(new kotlin.ranges.IntRange(1, 8))))
            {
               allValid:
               {
                  // Leaves allValid once every game has passed; the first game that fails
                  // isValidRecommendation falls through to the null assignment and rejects the
                  // batch.
                  if (!recommendations.isEmpty())
                  {
                     int count = recommendations.size();
                     int validIndex = 0;
                     Object item;
                     do
                     {
                        if (validIndex >= count)
                        {
                           break allValid;
                        }
                        item = recommendations.get(validIndex);
                        validIndex++;
                     } while (isValidRecommendation((RecommendedGame) item, SERVER_NAMES));
                     recommendations = null;
                     break validation;
                  }
               }
               // Duplicates are found by collapsing ids into a set: eight games sharing seven
               // distinct ids give a set of size 7, and the batch is rejected.
               ArrayList gameIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(recommendations, 10));
               int count = recommendations.size();
               while (index < count)
               {
                  Object item = recommendations.get(index);
                  index++;
                  gameIds.add(((RecommendedGame) item).gameId);
               }
               if (CollectionsKt.toList(CollectionsKt.toSet(gameIds)).size() != 8)
               {
                  recommendations = null;
               }
            }
            else
            {
               recommendations = null;
            }
         }
         else
         {
            recommendations = null;
         }
      }
      if (recommendations != null)
      {
         // The final order comes from this comparator, not from the input order.
         return CollectionsKt.sortedWith(recommendations, new ComparatorSwitch(11));
      }
      return null;
   }

   /**
    * Expects a fully built record with non-null name, image URL, server name and patterns; the
    * parser ensures this by dropping incomplete entries.
    */
   public static boolean isValidRecommendation(RecommendedGame game, Map SERVER_NAMES)
   {
      ArrayList patterns = game.patterns;
      String serverId = game.serverId;
      String provider = game.provider;
      int rank = game.rank;
      // Rank must be 1 to 8, the provider must equal one of the two listed strings exactly (case
      // matters), and a blank name fails.
      if (1 <= rank && rank < 9 && SetsKt.setOf(new String[] {"PRAGMATIC PLAY", "PG SOFT"}).contains(provider)
            && !StringUtils.isBlank(game.gameName))
      {
         int rtp = game.rtpPercent;
         if (rtp >= 0 && rtp < 101 && game.imageUrl.startsWith("https://") && SERVER_NAMES.containsKey(serverId)
               && game.serverName.equals(SERVER_NAMES.get(serverId)) && patterns.size() == 5)
         {
            if (!patterns.isEmpty())
            {
               int size = patterns.size();
               int index = 0;
               boolean valid;
               do
               {
                  if (index >= size)
                  {
                     return true;
                  }
                  Object item = patterns.get(index);
                  index++;
                  String pattern = (String) item;
                  // Each pattern is a count of one or two digits, then x, a space, Manual or Auto,
                  // a space, and a free tail. For example "10x Auto Turbo ON" gives 10, Auto and
                  // "Turbo ON".
                  Pattern regex = Pattern.compile("^(\\d{1,2})x (Manual|Auto) (.+)$");
                  Matcher matcher = regex.matcher(pattern);
                  RegexMatch match;
                  if (!matcher.matches())
                  {
                     match = null;
                  }
                  else
                  {
                     match = new RegexMatch(matcher, pattern);
                  }
                  if (match == null)
                  {
                     valid = false;
                  }
                  else
                  {
                     // At most two ASCII digits, so parseInt cannot overflow or fail here.
                     int n = Integer.parseInt((String) ((MatchGroupList) match.groupValues()).get(1));
                     String betSettings = (String) ((MatchGroupList) match.groupValues()).get(2);
                     rejected:
                     {
                        // Auto spins allow 10, 30 or 50; manual spins allow 5 to 15
                        if (CommonUtils.areEqual(betSettings, "Auto")
                              ? SetsKt.setOf(new Integer[] {Integer.valueOf(10), Integer.valueOf(30),
                                    Integer.valueOf(50)}).contains(Integer.valueOf(n))
                              : 5 <= n && n < 16)
                        {
                           // For the other provider the tail must be exactly "Turbo ON" or "Turbo
                           // OFF". continue jumps to the loop condition, so valid decides whether
                           // the next pattern is checked.
                           if (!provider.equals("PRAGMATIC PLAY"))
                           {
                              valid = SetsKt.setOf(new String[] {"Turbo ON", "Turbo OFF"})
                                    .contains(((MatchGroupList) match.groupValues()).get(3));
                              continue;
                           }
                           // For this provider the tail is split on single spaces and must hold
                           // three markers followed by ON or OFF.
                           List parts = StringUtils.split((CharSequence) ((MatchGroupList) match.groupValues()).get(3),
                                 new char[] {' '});
                           Iterable lastParts = CollectionsKt.take(parts, 3);
                           ArrayList flags = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lastParts, 10));
                           for (String part : (Iterable<String>) lastParts)
                           {
                              flags.add(Boolean.valueOf(CommonUtils.areEqual(part, "\u2705")));
                           }
                           Set allowedFlags;
                           // Auto allows exactly one of the first two markers set, optionally with
                           // the third. Manual also allows the third alone. No set accepts all
                           // three unset or both of the first two set.
                           if (CommonUtils.areEqual(betSettings, "Auto"))
                           {
                              Boolean[] firstAndThirdBools = new Boolean[] {true, false, true};
                              Boolean[] secondAndThirdBools = new Boolean[] {false, true, true};
                              List firstOnly = ArraysKt.asList(new Boolean[] {true, false, false});
                              List secondOnly = ArraysKt.asList(new Boolean[] {false, true, false});
                              allowedFlags = SetsKt.setOf(new List[] {firstOnly, secondOnly,
                                    ArraysKt.asList(firstAndThirdBools), ArraysKt.asList(secondAndThirdBools)});
                           }
                           else
                           {
                              Boolean[] firstAndThirdBools = new Boolean[] {true, false, true};
                              Boolean[] secondAndThirdBools = new Boolean[] {false, true, true};
                              List thirdOnly = ArraysKt.asList(new Boolean[] {false, false, true});
                              List firstOnly = ArraysKt.asList(new Boolean[] {true, false, false});
                              List secondOnly = ArraysKt.asList(new Boolean[] {false, true, false});
                              allowedFlags = SetsKt.setOf(new List[] {thirdOnly, firstOnly, secondOnly,
                                    ArraysKt.asList(firstAndThirdBools), ArraysKt.asList(secondAndThirdBools)});
                           }
                           // A tail of three or five tokens is rejected here even if its first
                           // three tokens are valid.
                           if (parts.size() == 4)
                           {
                              List flagParts = CollectionsKt.take(parts, 3);
                              allMarks:
                              {
                                 // Each of the first three tokens must be one of the two marker
                                 // characters; any other token breaks to rejected, and the pattern
                                 // fails.
                                 if (!flagParts.isEmpty())
                                 {
                                    Iterator flagIterator = flagParts.iterator();
                                    String part;
                                    do
                                    {
                                       if (!flagIterator.hasNext())
                                       {
                                          break allMarks;
                                       }
                                       part = (String) flagIterator.next();
                                    } while (CommonUtils.areEqual(part, "\ud83d\udd32") || CommonUtils.areEqual(part, "\u2705"));
                                    break rejected;
                                 }
                              }
                              // Example: "12x Manual" with flags [false, false, true] and last
                              // token OFF passes. The same tail after "30x Auto" fails, because
                              // Auto does not allow the third marker alone.
                              if (allowedFlags.contains(flags)
                                    && SetsKt.setOf(new String[] {"ON", "OFF"}).contains(CollectionsKt.last(parts)))
                              {
                                 valid = true;
                                 continue;
                              }
                           }
                        }
                     }
                     // Every rejected branch ends here; the do-while then exits and the method
                     // returns false.
                     valid = false;
                  }
               } while (valid);
               return false;
            }
            return true;
         }
      }
      return false;
   }
}
