package pt.nos.player.ui
