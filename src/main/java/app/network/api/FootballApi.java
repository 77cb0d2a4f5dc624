/*
 * Declares the football service's endpoints as a Retrofit interface. Retrofit builds an
 * implementation at run time and turns each method into an HTTP request whose path is the
 * annotation string resolved against the base URL. Lookups mostly use GET with their arguments as
 * query parameters, while the POST methods send the model serialized as a JSON body. Replies are
 * parsed into the model types by the converter the client installs. Each method returns an
 * unstarted Call that sends nothing until it is enqueued or executed.
 */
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

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Query parameter names are sent exactly as written, so Page and page are different keys in the
 * URL, used by different endpoints. A null argument drops its parameter from the URL instead of
 * sending an empty value. The date-based lists take day, month and year as separate integers.
 * OkHttp stores only GET responses, so only the GET methods here, Set_User_Daily_Point among them,
 * can be answered from the cache that CacheInterceptor steers.
 */
public interface FootballApi {

    //Get_ShopList
    @GET("Get_ShopList")
    Call<List<Shop>> getShopList();

    //Buy_Shop_Item
    @POST("Buy_Shop_Item")
    @Headers("Content-Type: application/json")
    Call<ResBuyShopItem> buyShopItem(@Body ReqBuyShopItem model);

    //Set_New_Guess
    @POST("Set_New_Guess")
    @Headers("Content-Type: application/json")
    Call<ResNewGuess> setNewGuess(@Body ReqNewGuess model);

    //Register_NewUser
    @POST("Register_NewUser")
    @Headers("Content-Type: application/json")
    Call<ResRegisterNewUser> registerNewUser(@Body ReqRegisterNewUser model);

    //Register_PublicUser
    @POST("Register_PublicUser")
    @Headers("Content-Type: application/json")
    Call<ResRegisterPublicUser> registerPublicUser(@Body ReqRegisterPublicUser model);

    //Set_MatchFavourite
    @POST("Set_MatchFavourite")
    @Headers("Content-Type: application/json")
    Call<ResultBool> setMatchFavourite(@Body ReqSetMatchFavourite model);

    //Set_Rss_Deny
    @POST("Set_Rss_Deny")
    @Headers("Content-Type: application/json")
    Call<ResultInt> setRssDeny(@Body ReqSetRssDeny model);

    //Set_Rss_Point
    @POST("Set_Rss_Point")
    @Headers("Content-Type: application/json")
    Call<ResultInt> setRssPoint(@Body ReqSetRssPoint model);

    //SignIn_User
    @POST("SignIn_User")
    @Headers("Content-Type: application/json")
    Call<ResSignInUser> signInUser(@Body ReqSignInUser model);

    //Update_UserDetail
    @POST("Update_UserDetail")
    @Headers("Content-Type: application/json")
    Call<ResUpdateUserDetail> updateUserDetail(@Body ReqUpdateUserDetail model);

    //Set_User_ClubFavourite
    @POST("Set_User_ClubFavourite")
    @Headers("Content-Type: application/json")
    Call<ResultBool> setUserClubFavourite(@Body ReqUserClubFavourite model);

    //Set_UserNotificationChoice
    @POST("Set_UserNotificationChoice")
    @Headers("Content-Type: application/json")
    Call<ResultBool> setUserNotificationChoice(@Body ReqUserNotificationChoice model);

    //Get_Club_Players
    @GET("Get_Club_Players")
    Call<List<ClubPlayers>> getClubPlayers(@Query("TeamID") Integer teamId);

    //Set_User_Daily_Point
    @GET("Set_User_Daily_Point")
    Call<UserDailyPoint> setUserDailyPoint(@Query("UserID") String userId);

    //GetMatchDetail_Events
    @GET("GetMatchDetail_Events")
    Call<List<MatchDetailEvents>> getMatchDetailEvents(@Query("UserID") String userId, @Query("MatchID") Integer matchId);

    //Get_Rss_News_ListByClub
    @GET("Get_Rss_News_ListByClub")
    Call<List<RssNews>> getRssNewsByClub(@Query("UserID") String userId, @Query("TeamID") Integer teamId, @Query("page") Integer page);

    //GetLastMatchesByTeam
    @GET("GetLastMatchesByTeam")
    Call<List<MatchbyTeam>> getLastMatchesByTeam(@Query("UserID") String userId, @Query("MatchID") Integer matchId, @Query("Team1ID") Integer team1ID, @Query("Team2ID") Integer team2ID);

    //Get_Daily_Match_List
    @GET("Get_Daily_Match_List")
    Call<List<DailyMatch>> getDailyMatchList(@Query("UserID") String userId, @Query("CountryID") Integer countryId, @Query("day") Integer day, @Query("month") Integer month, @Query("year") Integer year);

    //Get_ClubSocialFeed
    @GET("Get_ClubSocialFeed")
    Call<ResultStr> getClubSocialFeed(@Query("TeamID") Integer teamId);

    //Get_Rss_List
    @GET("Get_Rss_List")
    Call<List<Rss>> getRssList(@Query("UserID") String userId);

    //Get_Club_Detail
    @GET("Get_Club_Detail")
    Call<ClubDetail> getClubDetail(@Query("UserID") String userId, @Query("TeamID") Integer teamId);

    //GetMatchListbyComp
    @GET("GetMatchListbyComp")
    Call<List<MatchListbyComp>> getMatchListByComp(@Query("UserID") String userId, @Query("CountryID") Integer countryId, @Query("day") Integer day, @Query("month") Integer month, @Query("year") Integer year);

    //GetTabelle
    @GET("GetTabelle")
    Call<List<Tabelle>> getTabelle(@Query("LeagueID") Integer leagueId);

    //Get_Settings
    @GET("Get_Settings")
    Call<Settings> getSettings(@Query("UserID") String userId);

    //Get_Rss_News_List
    @GET("Get_Rss_News_List")
    Call<List<RssNews>> getRssNewsList(@Query("UserID") String userId, @Query("page") Integer page);

    //Get_MatchGuesses
    @GET("Get_MatchGuesses")
    Call<GuessResults> getMatchGuesses(@Query("MatchID") Integer matchId);

    //Get_User_ClubFavourites
    @GET("Get_User_ClubFavourites")
    Call<List<ClubDetail>> getUserClubFavourites(@Query("UserID") String userId);

    //GetMatchDetail_Stats
    @GET("GetMatchDetail_Stats")
    Call<List<MatchDetailStats>> getMatchDetailStats(@Query("UserID") String userId, @Query("MatchID") Integer matchId);

    //Get_TopList
    @GET("Get_TopList")
    Call<List<Top>> getTopList(@Query("index") Integer index);

    //Get_CountryList
    @GET("Get_CountryList")
    Call<List<Country>> getCountryList(@Query("UserID") String userId);

    //Get_Shop_Detail
    @GET("Get_Shop_Detail")
    Call<ShopDetail> getShopDetail(@Query("UserID") String userId, @Query("ShopID") Integer shopId);

    //GetMatchDetail_Players
    @GET("GetMatchDetail_Players")
    Call<MatchDetailPlayers> getMatchDetailPlayers(@Query("MatchID") Integer matchId);

    //Get_UserRow
    @GET("Get_UserRow")
    Call<UserRow> getUserRow(@Query("UserID") String userId);

    //Get_UserGuessList
    @GET("Get_UserGuessList")
    Call<List<UserGuess>> getUserGuessList(@Query("UserID") String userId, @Query("Page") Integer page);

    //GetProfile
    @GET("GetProfile")
    Call<Profile> getProfile(@Query("UserID") String userId);

    //GetMatchDetail
    @GET("GetMatchDetail")
    Call<MatchDetail> getMatchDetail(@Query("UserID") String userId, @Query("MatchID") Integer matchId);

    //GetMatchListbyTeam
    @GET("GetMatchListbyTeam")
    Call<List<MatchbyTeam>> getMatchListByTeam(@Query("UserID") String userId, @Query("TeamID") Integer teamId);

    //Get_User_MatchFavourites
    @GET("Get_User_MatchFavourites")
    Call<List<MatchbyTeam>> getUserMatchFavourites(@Query("UserID") String userId, @Query("Page") Integer page);

}
