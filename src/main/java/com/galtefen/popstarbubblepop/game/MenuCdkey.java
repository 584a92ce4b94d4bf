/*
 * Defines an overlay dialog with a close button and a lingqu button, and either one only removes
 * the dialog from its parent. draw paints the shadow, panel, title strip, title and a text box
 * itself, then the wrapped text_1 in the black font, then the two buttons as child actors on top.
 */
package com.galtefen.popstarbubblepop.game;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.galtefen.popstarbubblepop.Game;

public class MenuCdkey extends Group {

    private Texture shadow,cdkey_bg,title_cdkey,title_bg;
    private String text_1 = "";
    private String text_2 = "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0772\ufffd\ufffd\ufffd:";
    private BitmapFont black_font;
    private Button close,lingqu;
    private Texture text_bg;
    private ClickListener listener;

    private void initButton(){
        //按钮事件
        this.listener = new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {

                Actor actor = event.getListenerActor();
                 // Both buttons share one listener, which tells them apart by the identity of the
                 // listener actor.
                 if (actor == close) {
                    remove();
                } else if (actor == lingqu) {
                    remove();
                }
            }
        };

        TextureRegionDrawable draw = new TextureRegionDrawable(new TextureRegion(Game.assets.dialog_close));
        close = new Button(draw, draw);
        close.setBounds(335, 630, 48, 48);
        close.addListener(listener);
        addActor(close);

        TextureRegionDrawable draw2 = new TextureRegionDrawable(new TextureRegion(Game.assets.dialog_lingqu));
        lingqu = new Button(draw2, draw2);
        lingqu.setBounds(110, 290, 260, 90);
        lingqu.addListener(listener);
        addActor(lingqu);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The shadow covers the whole 480 by 800 screen and dims whatever is underneath before the
        // panel is drawn.
        batch.draw(shadow,0,0,480,800);
        batch.draw(cdkey_bg,50,275,380,365);
        batch.draw(title_bg,17,570,446,130);
        batch.draw(title_cdkey,140,635,200,60);

        batch.draw(text_bg,100,410,280,52);
        black_font.setScale(0.8f);
        // text_1 is drawn at scale 0.8 and wraps into lines no wider than 290, starting at x 100.
        black_font.drawWrapped(batch, text_1, 100, 570, 290);
        // Children draw last, so the buttons appear above every hand-drawn part.
        super.draw(batch, parentAlpha);
    }

    @Override
    protected void setParent(Group parent) {
        super.setParent(parent);
    }
}
