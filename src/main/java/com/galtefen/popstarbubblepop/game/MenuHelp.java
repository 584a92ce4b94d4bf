package com.galtefen.popstarbubblepop.game;

import com.badlogic.gdx.scenes.scene2d.Group;

/** The help dialog: Menu makes it and closes it with the back key; nothing opens it. */
public class MenuHelp extends Group {
}
