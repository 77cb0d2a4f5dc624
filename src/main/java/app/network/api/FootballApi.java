package app.network.api;

import com.ixravik.football.Model.ClubDetail;
import com.ixravik.football.Model.ClubPlayers;
import com.ixravik.football.Model.Country;
import com.ixravik.football.Model.DailyMatch;
import com.ixravik.football.Model.GuessResults;
import com.ixravik.football.Model.MatchDetail;
import com.ixravik.football.Model.MatchDetailEvents;
import com.ixravik.football.Model.MatchDetailPlayers;
import com.ixravik.football.Model.MatchDetailStats;
import com.ixravik.football.Model.MatchListbyComp;
import com.ixravik.football.Model.MatchbyTeam;
import com.ixravik.football.Model.Profile;
import com.ixravik.football.Model.ReqBuyShopItem;
import com.ixravik.football.Model.ReqNewGuess;
import com.ixravik.football.Model.ReqRegisterNewUser;
import com.ixravik.football.Model.ReqRegisterPublicUser;
import com.ixravik.football.Model.ReqSetMatchFavourite;
import com.ixravik.football.Model.ReqSetRssDeny;
import com.ixravik.football.Model.ReqSetRssPoint;
import com.ixravik.football.Model.ReqSignInUser;
import com.ixravik.football.Model.ReqUpdateUserDetail;
import com.ixravik.football.Model.ReqUserClubFavourite;
import com.ixravik.football.Model.ReqUserNotificationChoice;
import com.ixravik.football.Model.ResBuyShopItem;
import com.ixravik.football.Model.ResNewGuess;
import com.ixravik.football.Model.ResRegisterNewUser;
import com.ixravik.football.Model.ResRegisterPublicUser;
import com.ixravik.football.Model.ResSignInUser;
import com.ixravik.football.Model.ResUpdateUserDetail;
import com.ixravik.football.Model.ResultBool;
import com.ixravik.football.Model.ResultInt;
import com.ixravik.football.Model.ResultStr;
import com.ixravik.football.Model.Rss;
import com.ixravik.football.Model.RssNews;
import com.ixravik.football.Model.Settings;
import com.ixravik.football.Model.Shop;
import com.ixravik.football.Model.ShopDetail;
import com.ixravik.football.Model.Tabelle;
import com.ixravik.football.Model.Top;
import com.ixravik.football.Model.UserDailyPoint;
import com.ixravik.football.Model.UserGuess;
import com.ixravik.football.Model.UserRow;

import e.c0.i;
import e.c0.l;
import e.c0.q;

import java.util.List;

/**
 * Each path string is the server's operation name and must match it exactly, including underscores
 * and case, for example "Get_UserRow" as against "GetMatchDetail".
 */
public interface FootballApi {

    //Get_ShopList
    @e.c0.e_2("Get_ShopList")
    e.b_2<List<Shop>> getShopList();

    //Buy_Shop_Item
    @l("Buy_Shop_Item")
    @i("Content-Type: application/json")
    e.b_2<ResBuyShopItem> buyShopItem(@e.c0.a_2 ReqBuyShopItem model);

    //Set_New_Guess
    @l("Set_New_Guess")
    @i("Content-Type: application/json")
    e.b_2<ResNewGuess> setNewGuess(@e.c0.a_2 ReqNewGuess model);

    //Register_NewUser
    @l("Register_NewUser")
    @i("Content-Type: application/json")
    e.b_2<ResRegisterNewUser> registerNewUser(@e.c0.a_2 ReqRegisterNewUser model);

    //Register_PublicUser
    @l("Register_PublicUser")
    @i("Content-Type: application/json")
    e.b_2<ResRegisterPublicUser> registerPublicUser(@e.c0.a_2 ReqRegisterPublicUser model);

    //Set_MatchFavourite
    @l("Set_MatchFavourite")
    @i("Content-Type: application/json")
    e.b_2<ResultBool> setMatchFavourite(@e.c0.a_2 ReqSetMatchFavourite model);

    //Set_Rss_Deny
    @l("Set_Rss_Deny")
    @i("Content-Type: application/json")
    e.b_2<ResultInt> setRssDeny(@e.c0.a_2 ReqSetRssDeny model);

    //Set_Rss_Point
    @l("Set_Rss_Point")
    @i("Content-Type: application/json")
    e.b_2<ResultInt> setRssPoint(@e.c0.a_2 ReqSetRssPoint model);

    //SignIn_User
    @l("SignIn_User")
    @i("Content-Type: application/json")
    e.b_2<ResSignInUser> signInUser(@e.c0.a_2 ReqSignInUser model);

    //Update_UserDetail
    @l("Update_UserDetail")
    @i("Content-Type: application/json")
    e.b_2<ResUpdateUserDetail> updateUserDetail(@e.c0.a_2 ReqUpdateUserDetail model);

    //Set_User_ClubFavourite
    @l("Set_User_ClubFavourite")
    @i("Content-Type: application/json")
    e.b_2<ResultBool> setUserClubFavourite(@e.c0.a_2 ReqUserClubFavourite model);

    //Set_UserNotificationChoice
    @l("Set_UserNotificationChoice")
    @i("Content-Type: application/json")
    e.b_2<ResultBool> setUserNotificationChoice(@e.c0.a_2 ReqUserNotificationChoice model);

    //Get_Club_Players
    @e.c0.e_2("Get_Club_Players")
    e.b_2<List<ClubPlayers>> getClubPlayers(@q("TeamID") Integer teamId);

    //Set_User_Daily_Point
    @e.c0.e_2("Set_User_Daily_Point")
    e.b_2<UserDailyPoint> setUserDailyPoint(@q("UserID") String userId);

    //GetMatchDetail_Events
    @e.c0.e_2("GetMatchDetail_Events")
    e.b_2<List<MatchDetailEvents>> getMatchDetailEvents(@q("UserID") String userId, @q("MatchID") Integer matchId);

    //Get_Rss_News_ListByClub
    @e.c0.e_2("Get_Rss_News_ListByClub")
    e.b_2<List<RssNews>> getRssNewsByClub(@q("UserID") String userId, @q("TeamID") Integer teamId, @q("page") Integer page);

    //GetLastMatchesByTeam
    @e.c0.e_2("GetLastMatchesByTeam")
    e.b_2<List<MatchbyTeam>> getLastMatchesByTeam(@q("UserID") String userId, @q("MatchID") Integer matchId, @q("Team1ID") Integer Team1ID, @q("Team2ID") Integer team2ID);

    //Get_Daily_Match_List
    @e.c0.e_2("Get_Daily_Match_List")
    e.b_2<List<DailyMatch>> getDailyMatchList(@q("UserID") String userId, @q("CountryID") Integer countryId, @q("day") Integer day, @q("month") Integer month, @q("year") Integer year);

    //Get_ClubSocialFeed
    @e.c0.e_2("Get_ClubSocialFeed")
    e.b_2<ResultStr> getClubSocialFeed(@q("TeamID") Integer teamId);

    //Get_Rss_List
    @e.c0.e_2("Get_Rss_List")
    e.b_2<List<Rss>> getRssList(@q("UserID") String userId);

    //Get_Club_Detail
    @e.c0.e_2("Get_Club_Detail")
    e.b_2<ClubDetail> getClubDetail(@q("UserID") String userId, @q("TeamID") Integer teamId);

    //GetMatchListbyComp
    @e.c0.e_2("GetMatchListbyComp")
    e.b_2<List<MatchListbyComp>> getMatchListByComp(@q("UserID") String userId, @q("CountryID") Integer countryId, @q("day") Integer day, @q("month") Integer month, @q("year") Integer year);

    //GetTabelle
    @e.c0.e_2("GetTabelle")
    e.b_2<List<Tabelle>> getTabelle(@q("LeagueID") Integer leagueId);

    //Get_Settings
    @e.c0.e_2("Get_Settings")
    e.b_2<Settings> getSettings(@q("UserID") String userId);

    //Get_Rss_News_List
    @e.c0.e_2("Get_Rss_News_List")
    e.b_2<List<RssNews>> getRssNewsList(@q("UserID") String userId, @q("page") Integer page);

    //Get_MatchGuesses
    @e.c0.e_2("Get_MatchGuesses")
    e.b_2<GuessResults> getMatchGuesses(@q("MatchID") Integer matchId);

    //Get_User_ClubFavourites
    @e.c0.e_2("Get_User_ClubFavourites")
    e.b_2<List<ClubDetail>> getUserClubFavourites(@q("UserID") String userId);

    //GetMatchDetail_Stats
    @e.c0.e_2("GetMatchDetail_Stats")
    e.b_2<List<MatchDetailStats>> getMatchDetailStats(@q("UserID") String userId, @q("MatchID") Integer matchId);

    //Get_TopList
    @e.c0.e_2("Get_TopList")
    e.b_2<List<Top>> getTopList(@q("index") Integer index);

    //Get_CountryList
    @e.c0.e_2("Get_CountryList")
    e.b_2<List<Country>> getCountryList(@q("UserID") String userId);

    //Get_Shop_Detail
    @e.c0.e_2("Get_Shop_Detail")
    e.b_2<ShopDetail> getShopDetail(@q("UserID") String userId, @q("ShopID") Integer shopId);

    //GetMatchDetail_Players
    @e.c0.e_2("GetMatchDetail_Players")
    e.b_2<MatchDetailPlayers> getMatchDetailPlayers(@q("MatchID") Integer matchId);

    //Get_UserRow
    @e.c0.e_2("Get_UserRow")
    e.b_2<UserRow> getUserRow(@q("UserID") String userId);

    //Get_UserGuessList
    @e.c0.e_2("Get_UserGuessList")
    e.b_2<List<UserGuess>> getUserGuessList(@q("UserID") String userId, @q("Page") Integer page);

    //GetProfile
    @e.c0.e_2("GetProfile")
    e.b_2<Profile> getProfile(@q("UserID") String userId);

    //GetMatchDetail
    @e.c0.e_2("GetMatchDetail")
    e.b_2<MatchDetail> getMatchDetail(@q("UserID") String userId, @q("MatchID") Integer matchId);

    //GetMatchListbyTeam
    @e.c0.e_2("GetMatchListbyTeam")
    e.b_2<List<MatchbyTeam>> getMatchListByTeam(@q("UserID") String userId, @q("TeamID") Integer teamId);

    //Get_User_MatchFavourites
    @e.c0.e_2("Get_User_MatchFavourites")
    e.b_2<List<MatchbyTeam>> getUserMatchFavourites(@q("UserID") String userId, @q("Page") Integer page);

}
