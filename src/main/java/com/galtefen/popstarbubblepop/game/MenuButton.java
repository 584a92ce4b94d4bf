/*
 * Lays out the main menu buttons and sends all their clicks through one ClickListener, which picks
 * the action by comparing the event's listener actor with each button field. The game mode buttons
 * set PopStar.modeCheck before they open the game screen. The sound button toggles the music and
 * saves the choice. The rest hand off to the Facebook login SDK, to the Google Play Games
 * leaderboards or to the system browser.
 */
package com.galtefen.popstarbubblepop.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.google.android.gms.games.Games;
import com.galtefen.popstarbubblepop.AndroidLauncher;
import com.galtefen.popstarbubblepop.Game;

import java.util.Arrays;

public class MenuButton extends Group {

    private Button start;
    private Button shop;
    private Button sound;
    private Button help;
    private Button ctnu;
    private Button leader;
    private Actor presentActor;
    private Button login;
    private Button arcade;

    private Texture present, bg_menu_new;
    private ClickListener listener;
    /**
     * The leaderboard intent is started with this request code, so the activity's result callback
     * receives 100 for it.
     */
    private int REQUEST_LEADERBOARD=100;//排行榜

    public MenuButton() {
        setBounds(0, 0, 480, 800);
        TimeManager.render();
        initButton();
    }

    private void initButton() {

        //按钮事件
        this.listener = new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                Actor actor = event.getListenerActor();
                if (actor == start) {
                    // modeCheck is false for the new and continue modes and true only for arcade.
                    PopStar.modeCheck=false;
                    PopStar.showScreen(PopStar.Mode_NewGame);
                } else if (actor == ctnu) {
                    PopStar.modeCheck=false;
                    PopStar.showScreen(PopStar.Mode_CtnuGame);
                } else if (actor == help) {
                    Gdx.net.openURI("https://play.google.com/store/apps/developer?id=Sample+Studio");
                }else if (actor == sound) {
                    // Button's own click listener, added in its constructor before this one, has
                    // already flipped the checked state, so isChecked gives the new state here;
                    // checked means sound on.
                    if (sound.isChecked()) {
                        Game.player.setEnabled(true);
                        Game.player.playMusic(Game.assets.music_bgm);
                        Game.setting.setPlayerEnabled(true);
                    } else {
                        Game.player.setEnabled(false);
                        Game.player.stopMusic();
                        Game.setting.setPlayerEnabled(false);
                    }
                } else if (actor == login) {
                    // Logging out first makes every click start a fresh login, which asks only for
                    // the public_profile read permission.
                    LoginManager.getInstance().logOut();
                    LoginManager.getInstance().logInWithReadPermissions(AndroidLauncher.contextActivity, Arrays.asList("public_profile"));
                } else if (actor == leader){
                    // Without a connected Games client the click does nothing.
                    if (AndroidLauncher.mGoogleApiClient.isConnected()){
                        AndroidLauncher.contextActivity.startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(AndroidLauncher.mGoogleApiClient),REQUEST_LEADERBOARD);
                    }
                }else if (actor == arcade){
                    PopStar.modeCheck=true;
                    PopStar.showScreen(PopStar.Mode_ArcadeGame);
                }
            }
        };

        TextureRegionDrawable draw = new TextureRegionDrawable(new TextureRegion(Game.assets.button_start));
        start = new Button(draw, draw);
        TextureRegionDrawable draw1 = new TextureRegionDrawable(new TextureRegion(Game.assets.button_ctnu));
        ctnu = new Button(draw1, draw1);
        TextureRegionDrawable draw2 = new TextureRegionDrawable(new TextureRegion(Game.assets.button_help));
        help = new Button(draw2, draw2);
        TextureRegionDrawable draw3 = new TextureRegionDrawable(new TextureRegion(Game.assets.button_cdkey));
        login = new Button(draw3, draw3);
        TextureRegionDrawable drawX = new TextureRegionDrawable(new TextureRegion(Game.assets.button_sound_off));
        // The third drawable is shown while the button is checked, so the sound-on image marks
        // enabled sound.
        sound = new Button(drawX, drawX, new TextureRegionDrawable(new TextureRegion(Game.assets.button_sound_on)));
        TextureRegionDrawable draw4 = new TextureRegionDrawable(new TextureRegion(Game.assets.button_leaderboards));
        leader = new Button(draw4, draw4);
        TextureRegionDrawable draw5 = new TextureRegionDrawable(new TextureRegion(Game.assets.button_arcademode));
        arcade = new Button(draw5, draw5);

        // This runs before the listener is attached, so it only restores the saved state and
        // changes no music.
        if (Game.setting.isPlayerEnabled()) {
            sound.setChecked(true);
        }

        Actions.parallel(Actions.sizeTo(83, 75, 1.0f), Actions.moveTo(174.5f+206,228.5f+221f, 1.0f));
        Actions.parallel(Actions.sizeTo(104, 94, 1.0f), Actions.moveTo(167f+203, 228.5f+211.5f, 1.0f));

        // The three main buttons are 268 wide and start at x 106, which centres them on the 480
        // wide screen since (480 - 268) / 2 = 106; they step down by 100 from y 400.
        arcade.setBounds(106, 400, 268, 71);
        start.setBounds(106, 300, 268, 71);
        ctnu.setBounds(106, 200, 268, 71);
        // The small buttons stack in the lower corners: help and sound on the left, login and
        // leaderboard on the right.
        help.setBounds(30, 30, 64, 64);
        sound.setBounds(30, 100, 64, 64);
        login.setBounds(380, 30, 77, 67);
        leader.setBounds(370, 100, 77, 67);

        start.addListener(listener);
        ctnu.addListener(listener);
        help.addListener(listener);
        sound.addListener(listener);
        login.addListener(listener);
        leader.addListener(listener);
        arcade.addListener(listener);
        addActor(arcade);
        addActor(start);
        addActor(ctnu);
        addActor(help);
        addActor(sound);
        addActor(login);
        addActor(leader);
    }

    public boolean isLoggedIn() {
        // Counts as logged in whenever the Facebook SDK holds a current access token.
        return AccessToken.getCurrentAccessToken() != null;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
    }
}
